/*
 * Opens GroupDetailActivity for group 1 from the store and drives its two buttons through their
 * dialogs. Each test varies the logged-in user's realname flag, join times or membership before
 * opening the page. The test then checks the toast, the started UserActivity route, and the
 * store's member list. The honey dialogs are found on the activity's fragment manager by tag. The
 * leave and verification dialogs hang off the detail page's child fragment manager.
 */
package com.example.ayun.workbee.ui.group

import com.example.ayun.workbee.ui.BackendTest
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentGroupDetailBinding
import com.example.ayun.workbee.ui.group.GroupJobs.dialog
import com.example.ayun.workbee.ui.user.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import workbee.backend.Group
import workbee.backend.Member

/** Viewing and joining a group and leaving it, and the join's answers short of honey (42202: paying with honey) or of a verified name (40010). */
@RunWith(RobolectricTestRunner::class)
class GroupDetailTest : BackendTest() {
    /**
     * The group is read from the store on every access, so any member a test adds before open()
     * shows in the expected title count.
     */
    private val group: Group get() = backend.store.groups.getValue(1)

    /** The group's page as the group list opens it, once it shows the server's detail. */
    private fun open(): Pair<GroupDetailActivity, FragmentGroupDetailBinding> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), GroupDetailActivity::class.java).putExtra("id", group.gid)
        val activity = Robolectric.buildActivity(GroupDetailActivity::class.java, intent).setup().get()
        // The nav host's first child is the detail page, bound straight after setup.
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.first()
        val binding = FragmentGroupDetailBinding.bind(page.requireView())
        // The expected title uses the current member count, so it matches whether or not the test
        // added the user first.
        await("the group's detail") { texts(binding.toolbar).firstOrNull { it == "${group.name}(${group.members.size})" } }
        return activity to binding
    }

    /** Taps join and confirms the honey tip; gives what the tip said. */
    private fun join(activity: GroupDetailActivity, binding: FragmentGroupDetailBinding): List<String> {
        assertEquals(View.VISIBLE, binding.firstButton.visibility)
        binding.firstButton.performClick()
        // The honey tip is the activity-level dialog tagged UseHoneyDialog; join() confirms it and
        // hands back its texts so each test can check the honey figure.
        val (tip, dialog) = dialog(activity.supportFragmentManager, "UseHoneyDialog")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        return tip
    }

    @Test
    fun verifiedUserJoinsWithAFreeJoinTime() {
        val me = GroupJobs.id(logIn())
        backend.store.users.getValue(me).realname = 1
        val (activity, binding) = open()
        // 0 honey is asked because the user still has free join times; the figure below shows one
        // was used, going from 3 to 2.
        assertTrue(join(activity, binding).contains("加入此群聊需要用掉您0个蜂蜜\n是否使用？"))
        await("the page closes") { activity.isFinishing.takeIf { it } }
        assertEquals("申请加群成功", ShadowToast.getTextOfLatestToast())
        assertTrue(me in group.members)
        assertEquals(2, backend.store.users.getValue(me).joinTimes)
    }

    @Test
    fun memberLeavesTheGroup() {
        val me = GroupJobs.id(logIn())
        group.members[me] = Member(backend.store.next("member"), 1)
        val (activity, binding) = open()
        // The second button is visible only because the user was made a member before the page
        // opened.
        assertEquals(View.VISIBLE, binding.secondButton.visibility)
        binding.secondButton.performClick()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.first()
        // The leave question is a dialog of the detail page's child fragment manager, unlike the
        // honey dialogs.
        val (question, dialog) = dialog(page.childFragmentManager)
        assertTrue(question.toString(), question.contains("确定退出“${group.name}”吗?"))
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        await("the page closes") { activity.isFinishing.takeIf { it } }
        assertEquals("退出群组成功", ShadowToast.getTextOfLatestToast())
        assertFalse(me in group.members)
    }

    @Test
    fun joinShortOfHoneyOffersTheHoneyPool() {
        val me = GroupJobs.id(logIn())
        // With no join times left, the tip asks for 2 honey, and confirming it brings the
        // lack-of-honey dialog tagged LackHoneyDialog.
        backend.store.users.getValue(me).apply { realname = 1; joinTimes = 0 }
        val (activity, binding) = open()
        assertTrue(join(activity, binding).contains("加入此群聊需要用掉您2个蜂蜜\n是否使用？"))
        val (lack, dialog) = dialog(activity.supportFragmentManager, "LackHoneyDialog")
        assertTrue(lack.toString(), "蜂蜜不足" in lack)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UserActivity::class.java.name, next.component!!.className)
        // The extras' keys are not checked, only that one of their values is the honey pool route.
        assertTrue("route_honey_pool" in next.extras!!.keySet().map { next.extras!!.get(it) })
        assertFalse(me in group.members)
    }

    @Test
    fun joinWithoutAVerifiedNameOffersVerification() {
        val me = GroupJobs.id(logIn())
        // realname stays unset here, so after the honey tip is confirmed the join is answered with
        // the verification prompt.
        val (activity, binding) = open()
        join(activity, binding)
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.first()
        val (ask, dialog) = dialog(page.childFragmentManager)
        assertTrue(ask.toString(), "温馨提示" in ask)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UserActivity::class.java.name, next.component!!.className)
        // Confirming the prompt starts UserActivity with the verification route among its extras'
        // values, and the user is not added to the group.
        assertTrue("route_user_verify" in next.extras!!.keySet().map { next.extras!!.get(it) })
        assertFalse(me in group.members)
    }
}
