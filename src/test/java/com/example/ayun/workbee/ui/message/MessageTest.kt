package com.example.ayun.workbee.ui.message

import com.example.ayun.workbee.ui.BackendTest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.NotificationMessage
import com.example.ayun.workbee.App
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.ui.group.GroupJobs
import com.example.ayun.workbee.util.MyPushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Messages (the list, one read, all read, and a pushed one opened) and accepting a group invitation. */
@RunWith(RobolectricTestRunner::class)
class MessageTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Passes as soon as any node in the merged tree shows the text; fails after 20 seconds.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Lets the screen run (recompose, answers arrive) until the server holds [state]. */
    private fun waitForServer(state: () -> Boolean) = await("the server") { compose.waitForIdle(); state().takeIf { it } }

    /** Logs in a user with a verification result and a group invitation, and opens the messages. */
    private fun openMessages(): Pair<Int, ActivityScenario<MessageActivity>> {
        val me = GroupJobs.id(logIn())
        backend.store.note(me, "UserIdentificationAudited", 1, "实名认证", "您的实名认证已通过审核")
        // The last argument ties the invitation to group 1, the group whose members the acceptance
        // test checks.
        backend.store.note(me, "InviteJoinChatGroup", 4, "小组邀请", "宁波工蜂代理邀请您加入小组「宁波建筑工友群」", backend.store.groups.getValue(1).gid)
        val screen = ActivityScenario.launch(MessageActivity::class.java)
        waitFor("小组邀请")
        return me to screen
    }

    @Test
    fun readOneMessageThenAll() {
        val (me, screen) = openMessages()
        compose.onNodeWithText("实名认证").performClick()
        waitFor("您的实名认证已通过审核")
        compose.onNodeWithText("消息详情").assertExists()
        // Opening the detail is enough to mark the note read on the server; the next assertion
        // checks that no other note was marked.
        waitForServer { backend.store.notes.any { it.user == me && it.read == 1 } }
        assertEquals(listOf("实名认证"), backend.store.notes.filter { it.user == me && it.read == 1 }.map { it.title })

        // Back on the list, where the toolbar offers 全部已读 (mark all read).
        screen.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("全部已读")
        compose.onNodeWithText("全部已读", useUnmergedTree = true).performClick() // on the words: the toolbar's middle lies under the list's refresh indicator
        waitForServer { backend.store.notes.filter { it.user == me }.all { it.read == 1 } }
    }

    @Test
    fun acceptTheGroupInvitation() {
        // Only the user id is needed; the scenario stays open.
        val (me) = openMessages()
        compose.onNodeWithText("小组邀请").performClick()
        waitFor("同意")
        compose.onNodeWithText("同意").performClick()
        waitFor("全部已读") // back on the list
        assertEquals("同意加入该群聊", ShadowToast.getTextOfLatestToast())
        assertTrue(me in backend.store.groups.getValue(1).members)
    }

    @Test
    fun pushedVerificationResultOpensItsDetail() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The extras JSON supplies the detail's title, content and created_at_fmt; the detail
        // screen is expected to show the content and that formatted time.
        MyPushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            notificationTitle = "实名认证"
            notificationContent = "您的实名认证已通过审核"
            notificationExtras = """{"target_type":1001,"target_id":0,"title":"实名认证","content":"您的实名认证已通过审核","created_at_fmt":"12-15 09:30"}"""
        })
        // The receiver was given the application, so the intent it started is recorded on the
        // application's shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, opened.component!!.className)
        ActivityScenario.launch<MessageDetailActivity>(opened)
        waitFor("您的实名认证已通过审核")
        compose.onNodeWithText("12-15 09:30").assertExists()
    }

    @Test
    fun pushedNotificationWithoutExtrasOpensTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Without notificationExtras the receiver falls back to MainActivity.
        MyPushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            notificationTitle = "工蜂"
            notificationContent = "您有一条新消息"
        })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
