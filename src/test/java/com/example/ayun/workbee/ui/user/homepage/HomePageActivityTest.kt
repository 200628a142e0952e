/*
 * Tests three screens around the user homepage under Robolectric, against the in-process backend
 * that PublishJobTest provides. Each test logs a user in, writes its data straight into the
 * backend store, starts an activity and then polls with await until the asynchronous load shows.
 * Only after that does it assert on views or on the store's state. The homepage test compares the
 * list count with the store and then follows and calls the poster. The two list tests check that
 * tapping a row starts the right activity with the right integer id extra.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityHomepageBinding
import com.example.ayun.workbee.databinding.DialogFragmentCommonBinding
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.publish.PublishJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A user's homepage (his posts), follow, call; my applications and my invited users. */
class HomePageActivityTest : PublishJobTest() {

    @Test
    fun aPostersHomepageShowsHisPostsAndIsFollowedAndCalled() {
        val me = login("13800000142").apply { realname = 1 }
        val poster = backend.store.users.getValue(1)
        post(poster, "招木工")
        val home = start<HomePageActivity>(Intent().putExtra("id", poster.id))
        val page = ActivityHomepageBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)
        // await keeps polling until the adapter reports a positive count, so an empty first layout
        // is not taken as the result. The count it returns is then compared with the store's posts
        // by this poster that are not deleted.
        val shown = await("his posts") { list.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(backend.store.posts.values.count { it.user == poster.id && !it.deleted }, shown)

        click(page.firstButton) // 关注
        // The label changing to 已关注 is awaited before me.followings is read, so the store check
        // runs only after the follow request's answer has reached the page.
        await("shown followed") { page.firstButton.text.takeIf { it == "已关注" } }
        assertTrue(poster.id in me.followings)

        click(page.secondButton) // 打电话
        assertEquals("温馨提示", DialogFragmentCommonBinding.bind(dialog<CommonDialogFragment>(home).requireView()).tvTitle.text) // the first call
    }

    @Test
    fun myApplicationsOpenTheirPosts() {
        val me = login("13800000143")
        // The application is added straight to the post's applies list in the store, so the page
        // gets it from the backend without going through the apply flow.
        val p = post(backend.store.users.getValue(1), "招木工").apply { applies += workbee.backend.Apply(backend.store.next("apply"), me.id) }
        val page = start<MyParticipateActivity>() // Me › 我的应聘
        val rv = page.findViewById<RecyclerView>(R.id.recycler_view)
        val row = await("my application") { rv.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("宁波工蜂代理", row.findViewById<android.widget.TextView>(R.id.project_status_text).text)
        click(row)
        // nextStartedActivity takes the intent that the row tap started, but that activity is not
        // launched. Only its class name and the int id extra are checked, and getIntExtra falls
        // back to 0 when the extra is absent.
        val detail = org.robolectric.Shadows.shadowOf(page).nextStartedActivity
        assertEquals(com.example.ayun.workbee.ui.publish.detail.PublishDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(p.id, detail.getIntExtra("id", 0))
    }

    @Test
    fun myInvitedUsersOpenTheirHomepages() {
        val me = login("13800000144")
        // The invited user is linked to me only through parentId, set here on the store's user
        // object.
        val invited = backend.store.newUser("13800000244").apply { parentId = me.id }
        val page = start<MyInviteUserActivity>()
        val rv = page.findViewById<RecyclerView>(R.id.recycler_view)
        val row = await("the invited user") { rv.findViewHolderForAdapterPosition(1)?.itemView } // under the counts header
        click(row)
        val home = org.robolectric.Shadows.shadowOf(page).nextStartedActivity
        assertEquals(HomePageActivity::class.java.name, home.component!!.className)
        assertEquals(invited.id, home.getIntExtra("id", 0))
    }
}
