/*
 * Drives GroupDetailActivity's navigation graph as a group admin through three round trips from
 * the detail page: rename, notice edit, and member removal. After each save, the test checks the
 * backend store's group object directly, because the server changes that same object. The nav
 * host's primary fragment is looked up again after every move, because each navigation replaces
 * it. Each check waits on a toast or a page type, because the network calls and fragment
 * transactions finish asynchronously.
 */
package com.example.ayun.workbee.ui.group

import com.example.ayun.workbee.ui.BackendTest
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentAllGroupMemberBinding
import com.example.ayun.workbee.databinding.FragmentGroupAnnouncementBinding
import com.example.ayun.workbee.databinding.FragmentGroupDeleteMemberBinding
import com.example.ayun.workbee.databinding.FragmentGroupDetailBinding
import com.example.ayun.workbee.databinding.FragmentGroupEditNameBinding
import com.example.ayun.workbee.ui.group.GroupJobs.dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import workbee.backend.Member

/** A group's admin renames it, edits its notice, and removes a member, from the group's page. */
@RunWith(RobolectricTestRunner::class)
class GroupAdminTest : BackendTest() {
    @Test
    fun adminRenamesEditsTheNoticeAndRemovesAMember() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)) // a phone up for a while: the buttons' double-tap guard lets a first tap through
        val me = GroupJobs.id(logIn())
        val other = backend.store.newUser("13800000150")
        // me is given role 2 and the other user role 1; together with the member already there,
        // this is the count of three the title and the remove list expect.
        val group = backend.store.groups.getValue(2).apply {
            members[me] = Member(backend.store.next("member"), 2)
            members[other.id] = Member(backend.store.next("member"), 1)
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), GroupDetailActivity::class.java).putExtra("id", group.gid)
        val activity = Robolectric.buildActivity(GroupDetailActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!
        // This is a function, not a value, because the primary navigation fragment changes with
        // each navigate or navigateUp; it waits until the new fragment has a view to bind.
        fun page(): Fragment = await("the page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
        // navigateUp pops one destination and returns to the group's detail page.
        fun back() = (host as NavHostFragment).navController.navigateUp()
        val detail = FragmentGroupDetailBinding.bind(page().requireView())
        // The toolbar shows the name followed by the member count, "name(3)" here, once the
        // server's detail has loaded.
        await("the group's detail") { texts(detail.toolbar).firstOrNull { it == "${group.name}(3)" } }

        // The name.
        detail.tileThird.performClick()
        // Waits for the edit page because the tile's navigation commits asynchronously; binding
        // earlier would hit the detail page's view.
        val name = FragmentGroupEditNameBinding.bind(await("the name page") { page().takeIf { it is GroupEditNameFragment } }.requireView())
        name.input.value = "宁波装修师傅交流群"
        name.button.performClick()
        // The toast is awaited before the store is read, because the rename reaches the store only
        // after the server call returns.
        await("the name saved") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "修改群信息成功" } }
        assertEquals("宁波装修师傅交流群", group.name)
        back()
        // takeIf on the page type keeps the test from reading the edit page's leftover view while
        // navigateUp is still pending.
        assertTrue("宁波装修师傅交流群" in await("the detail again") { texts(FragmentGroupDetailBinding.bind(page().requireView()).tileThird).takeIf { page() is GroupDetailFragment } })

        // The notice.
        await("the admin's notice tile") { FragmentGroupDetailBinding.bind(page().requireView()).txtInfo.takeIf { it.hasOnClickListeners() } }.performClick()
        // The notice page is reached from the info text, and only once the admin's click listener
        // has been attached.
        val notice = FragmentGroupAnnouncementBinding.bind(await("the notice page") { page().takeIf { it is GroupAnnouncementFragment } }.requireView())
        notice.publishText.performClick()
        notice.etContent.setText("周六停工一天")
        notice.publishText.performClick()
        // As with the name, the store's notice is compared only after the success toast appears.
        await("the notice saved") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "修改公告成功" } }
        assertEquals("周六停工一天", group.notice)
        back()

        // The members, and taking one out.
        FragmentGroupDetailBinding.bind(await("the detail again") { page().takeIf { it is GroupDetailFragment } }.requireView()).txtGroupInfo.performClick()
        // The members page is bound only after the navigation to it has committed.
        val all = FragmentAllGroupMemberBinding.bind(await("the members page") { page().takeIf { it is AllGroupMemberFragment } }.requireView())
        await("the members") { texts(all.memberList).takeIf { other.nickname in it } }
        // The delete tile is the adapter's last item; findViewHolderForAdapterPosition returns
        // null unless that row is laid out.
        all.memberList.findViewHolderForAdapterPosition(all.memberList.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.avatar_delete).performClick()
        val remove = FragmentGroupDeleteMemberBinding.bind(await("the remove page") { page().takeIf { it is GroupDeleteMemberFragment } }.requireView())
        // The count of 3 is the owner, me as admin, and the other user.
        await("the members to pick") { remove.recyclerView.adapter!!.itemCount.takeIf { it == 3 } }
        remove.recyclerView.scrollToPosition(2) // the plain member comes after the owner and the admin
        await("the member to remove") { texts(remove.recyclerView).takeIf { other.nickname in it } }
        // GroupJobs.click taps the row showing the nickname, climbing to the nearest parent that
        // has a click listener.
        GroupJobs.click(remove.recyclerView, other.nickname)
        remove.button.performClick()
        // The confirmation dialog hangs off the remove page's own child fragment manager, not the
        // activity's.
        val (ask, confirm) = dialog(page().childFragmentManager)
        assertTrue(ask.toString(), "确定删除?" in ask)
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming returns to the members list; by then the server has dropped the other user
        // but kept me.
        await("back on the members page") { page().takeIf { it is AllGroupMemberFragment } }
        assertFalse(other.id in group.members)
        assertTrue(me in group.members)
    }
}
