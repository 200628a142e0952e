/*
 * Tests PublishDetailActivity, the legacy detail, from both sides. open starts it with the post's
 * id, party and an isFromGroup extra, then waits until textView5 shows the content. A worker
 * coming from a group applies, and the button turns from 报名参加 to 已报名. The worker then opens the
 * second carousel photo in the previewer and shares to 朋友圈, which stores a share code. The owning
 * agent sees one applicant and approves them. The edit button requests PublishActivity for the
 * post. Deleting through the popup menu and the confirm dialog marks the post deleted and finishes
 * the screen.
 */
package com.example.ayun.workbee.ui.publish.detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityPublishDetailBinding
import com.example.ayun.workbee.databinding.DialogFragmentCommonBinding
import com.example.ayun.workbee.databinding.DialogPublishShareBinding
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.publish.PublishActivity
import com.example.ayun.workbee.ui.publish.PublishJobTest
import com.example.ayun.workbee.ui.publish.PublishShareBottomDialogFragment
import com.previewlibrary.GPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import workbee.backend.Apply
import workbee.backend.Post

/** The legacy post detail: a worker applies (from a group) and shares; the agent owner reviews, edits, deletes. */
class PublishDetailActivityTest : PublishJobTest() {

    private fun open(p: Post, fromGroup: Boolean): Pair<PublishDetailActivity, ActivityPublishDetailBinding> {
        val detail = start<PublishDetailActivity>(PublishDetailActivity.getIntent(app, p.id, p.party).putExtra("isFromGroup", fromGroup))
        val page = ActivityPublishDetailBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        await("the post") { page.textView5.text.takeIf { it == p.content } }
        return detail to page
    }

    @Test
    fun aWorkerAppliesLooksAtTheSecondPhotoAndShares() {
        val me = login("13800000131")
        // A second image gives the carousel an index 1 to reach.
        val p = post(backend.store.users.getValue(1), "招木工").apply { images = images + (backend.baseUrl + "files/static/site2.png") }
        val (detail, page) = open(p, fromGroup = true)
        assertEquals("报名参加", page.btnRegistration.text)
        click(page.btnRegistration)
        await("applied on the server") { p.applies.firstOrNull { it.user == me.id } }
        toastSays("报名成功")
        assertEquals("已报名", page.btnRegistration.text)

        val pager = page.banner.viewPager2
        // Each banner item is tagged with its bound URL under banner_data_key. The wait ends when
        // the pager's current item carries p.images[1].
        val second = await("the carousel at the second photo") {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
                ?.takeIf { it.getTag(com.youth.banner.R.id.banner_data_key) == p.images[1] }
        }
        // A direct performClick, without click()'s 1.5 s idle, so the tap hits the view just
        // matched.
        second.performClick()
        val viewer = shadowOf(detail).nextStartedActivity
        assertEquals(GPreviewActivity::class.java.name, viewer.component!!.className)
        // The previewer opens at index 1, the second photo.
        assertEquals(1, viewer.getIntExtra("com.previewlibrary.index", -1))

        click(page.ivMenu) // 分享
        click(DialogPublishShareBinding.bind(dialog<PublishShareBottomDialogFragment>(detail).requireView()).footerText) // 朋友圈
        val code = await("the share code") { backend.store.shareCodes.values.firstOrNull { it["user_id"] == me.id } }
        assertEquals(p.id.toString(), (code["params"] as Map<*, *>)["topic_id"])
    }

    @Test
    fun theAgentOwnerReviewsAnApplicantEditsAndDeletes() {
        val agent = login("13900000001")
        val worker = backend.store.newUser("13800000132")
        // A single application from a fresh user, so the count reads 1.
        val p = post(agent, "招木工").apply { applies += Apply(backend.store.next("apply"), worker.id) }
        val (detail, page) = open(p, fromGroup = false)
        assertEquals("报名参与：1人", page.textView3.text)
        val row = await("the applicant") { page.rvApplyMember.findViewHolderForAdapterPosition(0)?.itemView }
        // The row's status button approves the applicant. The server then records checked as 1,
        // and the approved count reads 1.
        click(row.findViewById(R.id.status))
        await("shown approved") { page.textView2.text.takeIf { it == "符合条件：1人" } }
        assertEquals(1, p.applies.single().checked)

        click(page.materialButton1) // 编辑
        val edit = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(PublishActivity::class.java.name, edit.component!!.className)
        // The edit form is asked for with the post id under "id".
        assertEquals(p.id, edit.getIntExtra("id", 0))

        click(page.ivMenu) // 删除
        // The delete item lives in the latest popup window, so it is found there, not in the
        // layout.
        click(await("the delete menu") { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.tv_menu_item_delete) })
        click(DialogFragmentCommonBinding.bind(dialog<CommonDialogFragment>(detail).requireView()).tvConfirm)
        await("deleted on the server") { p.deleted.takeIf { it } }
        toastSays("删除成功")
        // A successful delete finishes the detail screen.
        assertTrue(detail.isFinishing)
    }
}
