/*
 * Exercises JobDetailActivity on posts that post() places in the server store. A recruiting post
 * of user 1 is starred, navigated to, reported, and its photo opened. An ended session on the star
 * button brings the login dialog. A job-seeking post of user 2 is shared to WeChat and into a
 * group chat. open passes whether the party is 1 and binds the content root. The recruitment or
 * find-job view inside it then shows the post. Each action that leaves the screen is checked as
 * the next intent the activity started.
 */
package com.example.ayun.workbee.ui.publish.detail

import android.content.pm.PackageInfo
import android.view.ViewGroup
import android.widget.TextView
import com.example.ayun.workbee.databinding.ActivityAllGroupListBinding
import com.example.ayun.workbee.databinding.ActivityJobDetailBinding
import com.example.ayun.workbee.databinding.AppbarPublishDetailBinding
import com.example.ayun.workbee.databinding.DialogPublishShareBinding
import com.example.ayun.workbee.databinding.ViewDetailFindJobBinding
import com.example.ayun.workbee.databinding.ViewDetailRecruitmentBinding
import com.example.ayun.workbee.ui.ComplaintActivity
import com.example.ayun.workbee.ui.publish.PublishJobTest
import com.example.ayun.workbee.ui.publish.PublishShareBottomDialogFragment
import com.example.ayun.workbee.ui.share.AllGroupListActivity
import com.flyjingfish.openimagelib.OpenImageActivity
import com.tencent.imsdk.v2.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.example.ayun.workbee.widget.ToLoginDialog
import org.robolectric.Shadows.shadowOf
import workbee.backend.Member
import workbee.backend.Post

/** A post's detail (v350) and what it offers: star, navigate, report, the photo, sharing it. */
class JobDetailActivityTest : PublishJobTest() {

    private fun open(p: Post): Pair<JobDetailActivity, ActivityJobDetailBinding> {
        // getIntent returns a nullable Intent, and the boolean is true only for party 1.
        val detail = start<JobDetailActivity>(JobDetailActivity.getIntent(app, p.id, p.party == 1)!!)
        return detail to ActivityJobDetailBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun aPostIsShownStarredNavigatedToAndReported() {
        val me = login("13800000030")
        val p = post(backend.store.users.getValue(1), "招木工")
        // Installing a package of that name gives the navigate button a map app to target, as
        // asserted below.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" }) // a map app
        val (detail, page) = open(p)
        val shown = ViewDetailRecruitmentBinding.bind(page.recruitmentDetailView)
        // titleText starts with 发布时间： only once the post has loaded.
        await("the post") { shown.titleText.text.takeIf { it.startsWith("发布时间：") } }
        assertEquals("招工详情", AppbarPublishDetailBinding.bind(page.appbar).textView.text)

        click(page.textView) // 收藏
        await("shown starred") { page.textView.text.takeIf { it == "已收藏" } }
        // The star is stored on the server's copy of the logged-in user.
        assertTrue(p.id in me.stars)

        click(page.secondButton) // 导航
        val map = shadowOf(detail).nextStartedActivity
        assertEquals("com.autonavi.minimap", map.`package`)
        // The map intent carries the post's latitude as the destination.
        assertTrue(map.dataString!!.contains("dlat=${p.lat}"))

        click(AppbarPublishDetailBinding.bind(page.appbar).imageView2) // 举报
        val report = shadowOf(detail).nextStartedActivity
        assertEquals(ComplaintActivity::class.java.name, report.component!!.className)
        // The report screen gets the post id as a string extra.
        assertEquals(p.id.toString(), report.getStringExtra("id"))

        click(shown.logoImage) // the poster photo, in the image viewer
        val viewer = shadowOf(detail).nextStartedActivity
        assertEquals(OpenImageActivity::class.java.name, viewer.component!!.className)
        // The viewer receives the post's image URLs unchanged.
        assertEquals(p.images, viewer.getStringArrayListExtra("com.flyjingfish.openimagelib.urls"))
    }

    @Test
    fun anExpiredSessionAsksToLogInAgain() {
        login("13800000130")
        val p = post(backend.store.users.getValue(1), "招木工")
        val (_, page) = open(p)
        loaded(page)
        // Clearing all tokens makes the next request fail as unauthorized.
        backend.store.tokens.clear() // the session ends on the server (logged in elsewhere, expired)
        click(page.textView) // 收藏 → 401
        await("the login dialog") { ShadowDialog.getLatestDialog() as? ToLoginDialog }
        // The stored token is emptied, and the star label stays 收藏.
        assertEquals("", app.storage.token)
        assertEquals("收藏", page.textView.text)
    }

    private fun share(p: Post, option: (DialogPublishShareBinding) -> TextView): JobDetailActivity {
        val (detail, page) = open(p)
        // In the find-job view the post content is shown in salaryText, so matching it marks the
        // post loaded.
        await("the post") { ViewDetailFindJobBinding.bind(page.findJobDetailView).salaryText.text.takeIf { it == p.content } }
        click(AppbarPublishDetailBinding.bind(page.appbar).imageView3)
        // option picks the entry of the share sheet to tap.
        click(option(DialogPublishShareBinding.bind(dialog<PublishShareBottomDialogFragment>(detail).requireView())))
        return detail
    }

    @Test
    fun sharingToWeChatMakesTheShareCodeWithoutWeChatInstalled() {
        val me = login("13800000034")
        val p = post(backend.store.users.getValue(2), "钢筋工找活", party = 2)
        val detail = share(p) { it.contentText } // 微信好友
        // A share code is stored under the sharer's user id. Its params name the post as topic_id,
        // as a string.
        val code = await("the share code") { backend.store.shareCodes.values.firstOrNull { it["user_id"] == me.id } }
        assertEquals(p.id.toString(), (code["params"] as Map<*, *>)["topic_id"])
        assertNull(shadowOf(detail).nextStartedActivity) // WeChat is not there to take the link
    }

    @Test
    fun sharingIntoMyGroupPostsTheCardInItsChat() {
        val me = login("13800000035")
        // Makes the user a member of the first group so the group list offers it.
        val group = backend.store.groups.values.first().apply { members[me.id] = Member(backend.store.next("member"), 1) }
        val p = post(backend.store.users.getValue(2), "钢筋工找活", party = 2)
        val detail = share(p) { it.actionText } // 我的群
        val groups = next<AllGroupListActivity>(detail)
        val page = ActivityAllGroupListBinding.bind(groups.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        click(await("my group") { page.conversationLayout.conversationList.findViewHolderForAdapterPosition(1)?.itemView }) // under the list header
        click(page.button)
        // The card arrives as the custom element data of the last message in the group's chat on
        // the IM server.
        val card = await("the card in the group chat") { ImServer.messages(group.gid).lastOrNull()?.customElem?.data }
        // In the card's JSON, topic_id carries the post id as a number.
        assertTrue(String(card).contains("\"topic_id\":${p.id}"))
        toastSays("分享成功")
    }
}
