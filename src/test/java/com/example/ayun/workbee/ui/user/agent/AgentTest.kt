/*
 * Tests the agent centre and the live room as the agent account of room 1. The backend is seeded
 * through call with a user's token, or by direct writes to its store under its lock. agentCentre
 * logs in, opens the Me tab and follows the 代理商中心 intent into UserActivity. pastSession leaves one
 * ended session with a gift and likes. goLive continues from the centre through the preview form
 * into the anchor's LiveRoomActivity. Each test then reads the screen through see and tap, and
 * reads the store, where await polls until the server side has changed.
 */
package com.example.ayun.workbee.ui.user.agent

import android.Manifest
import android.view.ViewGroup
import com.example.ayun.workbee.databinding.ActivityLiveRoomPreviewBinding
import com.example.ayun.workbee.databinding.DialogFragmentLiveBinding
import com.example.ayun.workbee.databinding.FragmentLiveRoomTopBinding
import com.example.ayun.workbee.databinding.FragmentLiveRoomBottomBinding
import com.example.ayun.workbee.databinding.FragmentLiveRoomPlayBinding
import com.example.ayun.workbee.databinding.ViewAudienceVideoBinding
import com.example.ayun.workbee.ui.live.LiveRoomBottomFragment
import com.example.ayun.workbee.ui.live.LiveRoomPlayFragment
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import android.view.View
import com.example.ayun.workbee.ui.live.LiveDataActivity
import com.example.ayun.workbee.ui.live.LiveRoomActivity
import com.example.ayun.workbee.ui.live.LiveRoomTopFragment
import com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewActivity
import com.example.ayun.workbee.ui.live.widget.LiveDialogFragment
import org.robolectric.Shadows.shadowOf
import com.example.ayun.workbee.ui.user.UserActivity
import org.robolectric.Robolectric
import com.example.ayun.workbee.ui.live.JobTest
import androidx.compose.ui.semantics.SemanticsActions
import workbee.backend.Group
import workbee.backend.Session
import workbee.backend.day
import workbee.backend.fmt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The agent centre and what it opens, from Me › 代理商中心 as an agent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AgentTest : JobTest() {
    private val agent = "13900000001" // 宁波工蜂代理, anchor of room 1 (宁波市), fans group 4

    /** Me › 代理商中心, as the agent (is_agent, loaded by the Me tab) opens it. */
    private fun agentCentre(): UserActivity {
        login(agent)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Child 4 of the bottom navigation is the Me tab; see waits for the agent's name there
        // before the tap.
        main.get().findViewById<ViewGroup>(R.id.navigation_view).getChildAt(4).performClick()
        see("宁波工蜂代理")
        tap("代理商中心")
        val centre = await("the agent centre") { shadowOf(main.get()).nextStartedActivity }
        main.pause().stop() // covered by the agent centre, as on a device
        // UserActivity is built from the intent MainActivity started, so it receives that intent's
        // extras.
        return Robolectric.buildActivity(UserActivity::class.java, centre).setup().get()
    }

    @Test
    fun agentCentreShowsMyRoomAndTodaysLive() {
        val viewer = token("13800000068")
        // Starting a live, one viewer's info request and a praise increment of 7 produce the
        // centre's figures: 1 viewer and 7 likes.
        call("POST", "lives/start", token(agent), "name" to "宁波工蜂直播间", "description" to "")
        call("GET", "lives/info?room_id=1", viewer)
        call("POST", "lives/dashboard/incr", viewer, "room_id" to "1", "key" to "praise", "value" to "7")
        agentCentre()
        see("Hi~宁波工蜂代理")
        // Each counter against its limit: 1 of 3 fans groups, 0 of 50 blocked words and 0 of 200
        // blacklist entries.
        see("宁波市  地区代理人", "0\n分钟\n开播时长", "1\n观看人数\n7\n获赞次数", "粉丝群管理\n1/3", "屏蔽词管理\n0/50", "黑名单管理\n0/200")
    }

    @Test
    fun agentShowsOneFansGroupInTheRoom() {
        // A second fans group is written into the store under its lock, so the list has two to
        // choose from.
        synchronized(backend.store) { backend.store.groups[99] = Group(99, "宁波直播间二团", 1, 1062, 0, "fans") }
        agentCentre()
        tap("粉丝群管理")
        see("宁波直播间二团")
        // One group at a time: the shown group 4 stays while another is switched on.
        tap("宁波直播间二团")
        assertEquals("暂时只能为您同时展示1个群聊", ShadowToast.getTextOfLatestToast())
        tap("宁波直播间粉丝团") // off
        tap("宁波直播间二团")
        // The switch is confirmed on the server when room 1's fans group becomes 99.
        await("the room's fans group") { backend.store.rooms.getValue(1).fansGroup.takeIf { it == 99 } }
        see("宁波直播间二团")
        // The latest toast is filtered by its text, because the 暂时只能 toast shown earlier may still
        // be the latest when polling starts.
        assertEquals("已为您在直播间展示该群", await("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { "已为您" in it } })
    }

    /** A session of room 1 in which a viewer gave a 安全帽 (5 honey) and 3 likes, then the anchor ended it. */
    private fun pastSession() {
        val anchor = token(agent)
        val viewer = token("13800000066")
        // The viewer gets 5 honey first, the amount the 安全帽 gift below takes.
        user("13800000066") { honey = 5 }
        call("POST", "lives/start", anchor, "name" to "宁波工蜂直播间", "description" to "")
        call("POST", "gifts/give", viewer, "room_id" to "1", "gift_id" to "3", "quantity" to "1")
        call("POST", "lives/dashboard/incr", viewer, "room_id" to "1", "key" to "praise", "value" to "3")
        // Ending the live closes the session, so the centre shows it as a past one.
        call("POST", "lives/end", anchor)
    }

    @Test
    fun anchorReadsASessionsStatistics() {
        val yesterday = System.currentTimeMillis() - 93_600_000 // 26 hours ago, so no row's times are today's
        synchronized(backend.store) { // nine sessions of a day before, ahead of today's
            // Nine sessions one minute apart, each 30 000 ms long; their ids come from the store's
            // session sequence.
            repeat(9) { backend.store.rooms.getValue(1).sessions += Session(backend.store.next("session"), yesterday + it * 60_000L).apply { end = start + 30_000 } }
        }
        pastSession()
        agentCentre()
        tap("更多场次 >")
        // Down to the list's end and back to yesterday's first session: its day still heads it.
        val list = await("the list") { nodes().firstOrNull { SemanticsActions.ScrollToIndex in it.config } }
        // The list is scrolled through its ScrollToIndex semantics action; later(100) lets the
        // first scroll settle before the second.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(10)
        later(100)
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        // yesterday + 8 * 60_000 is the ninth and latest of yesterday's sessions; header is its
        // day text, and row is the start of its row label, cut from fmt's text at characters 11 to
        // 15.
        val header = day(yesterday + 8 * 60_000L)
        val row = fmt(yesterday + 8 * 60_000L).substring(11, 16) + " - "
        see(header, row)
        // The header must sit above the row on screen, compared by the tops of their bounds in the
        // root.
        assertTrue(nodes().first { words(it) == header }.boundsInRoot.top < nodes().first { words(it).startsWith(row) }.boundsInRoot.top)
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        // The last session in the store is pastSession's, the only one from today.
        val today = backend.store.rooms.getValue(1).sessions.last()
        tap("${fmt(today.start).substring(11, 16)} - ${fmt(today.end).substring(11, 16)} 场")
        // The figures match pastSession: 5 honey from one giver and 3 likes.
        see("单次直播数据", "5\n收获蜂蜜", "1\n送礼人数", "3\n获赞次数")
    }

    @Test
    fun agentEditsBlockedWordsAndLiftsABan() {
        val banned = user("13800000067") { nickname = "捣乱的人" }
        // Seeds one banned member in group 4 and one blocked word in room 1, under the store's
        // lock.
        synchronized(backend.store) { backend.store.groups.getValue(4).banned[banned.id] = 0L; backend.store.rooms.getValue(1).blockWords += "骗子" }
        val screen = agentCentre()
        tap("屏蔽词管理")
        see("骗子", "1/10") // the room's words loaded
        type("新增屏蔽词", "老板跑路")
        ime()
        see("2/10")
        // The new word is saved on the server after 骗子, in the order the words were added.
        await("the room's words") { backend.store.rooms.getValue(1).blockWords.takeIf { it == listOf("骗子", "老板跑路") } }
        tap("老板跑路") // its delete mark
        await("one word") { backend.store.rooms.getValue(1).blockWords.takeIf { it == listOf("骗子") } }

        // Back leads to the agent centre, where 黑名单管理 opens the banned list.
        screen.onBackPressedDispatcher.onBackPressed()
        tap("黑名单管理")
        see("捣乱的人")
        tap("取消")
        // 取消 lifts the ban on the server: group 4's banned map ends up empty.
        await("the ban lifted") { backend.store.groups.getValue(4).banned.takeIf { it.isEmpty() } }
        await("the list") { screen().takeIf { "捣乱的人" !in it } }
    }

    @Test
    fun agentReadsEarningsAndTheirDetail() {
        pastSession()
        agentCentre()
        tap("我的收益")
        // Earnings of 5 are the 5 honey from pastSession's gift.
        see("累计直播收益：5", "可提现收益")
        tap("直播礼物")
        see("蜂蜜详情", "获得蜂蜜：", "+5")
    }

    /** The agent goes live from the agent centre's 直播预览: the anchor's room. */
    private fun goLive(): LiveRoomActivity {
        // Camera and microphone are granted before the preview opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val centre = agentCentre()
        tap("直播预览")
        val preview = Robolectric.buildActivity(LiveRoomPreviewActivity::class.java, await("the preview") { shadowOf(centre).nextStartedActivity }).setup().get()
        val form = ActivityLiveRoomPreviewBinding.bind((preview.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        assertEquals("当前直播地区：宁波市", form.secondTextView.text.toString())
        // The text of secondEditText becomes room 1's name on the server, as the first live test
        // asserts.
        form.secondEditText.setText("今晚招钢筋工")
        form.firstEditText.setText("宁波南站工地")
        tap(form.thirdTextView)
        // Tapping thirdTextView starts the live; the anchor's room is built from the intent the
        // preview then starts.
        return Robolectric.buildActivity(LiveRoomActivity::class.java, await("the anchor's room") { shadowOf(preview).nextStartedActivity }).setup().get()
    }

    @Test
    fun anchorStartsALiveSeesAViewerAndEndsIt() {
        val room = goLive()
        val live = await("the live session") { backend.store.rooms.getValue(1).live }
        assertEquals("今晚招钢筋工", backend.store.rooms.getValue(1).name)

        // A viewer comes in: the anchor's room counts them.
        call("GET", "lives/info?room_id=1", token("13800000063"))
        val top = FragmentLiveRoomTopBinding.bind(room.supportFragmentManager.fragments.first { it is LiveRoomTopFragment }.requireView())
        // One info request from a viewer makes the top bar read 1观看.
        await("1观看") { top.zhuboID.text.takeIf { it == "1观看" } }

        // Back ends the live after the anchor confirms; the session's data page opens.
        room.onBackPressedDispatcher.onBackPressed()
        // it.view != null keeps the wait going until the dialog's view exists, so its binding can
        // be made.
        val confirm = await("确定结束直播") { room.supportFragmentManager.fragments.firstOrNull { it is LiveDialogFragment && it.view != null } }
        tap(DialogFragmentLiveBinding.bind(confirm.requireView()).button)
        val data = await("the live data page") { shadowOf(room).nextStartedActivity }
        // The live's end time is set once the anchor confirms, and the data page receives the
        // live's id as its id extra.
        assertTrue(live.end > 0)
        assertEquals(live.id, data.getIntExtra("id", 0))
        Robolectric.buildActivity(LiveDataActivity::class.java, data).setup()
        see("辛苦了！本场直播已结束", "1\n观看人数")
    }

    @Test
    fun anchorOpensCoHostingAndLinksTheFirstInTheQueue() {
        val room = goLive()
        val play = FragmentLiveRoomPlayBinding.bind(room.supportFragmentManager.fragments.first { it is LiveRoomPlayFragment }.requireView())
        val bar = room.supportFragmentManager.fragments.first { it is LiveRoomBottomFragment }
        // switchCameraBtn in the bottom bar opens the 1V1 dialog, which is looked up among the
        // bar's child fragments.
        tap(FragmentLiveRoomBottomBinding.bind(bar.requireView()).switchCameraBtn)
        val ask = await("开启 1V1 聊天室") { bar.childFragmentManager.fragments.firstOrNull { it is LiveDialogFragment && it.view != null } }
        tap(DialogFragmentLiveBinding.bind(ask.requireView()).button)
        // Confirming turns room 1's liveChat to 1 on the server.
        await("the switch") { backend.store.rooms.getValue(1).liveChat.takeIf { it == 1 } }

        // A verified viewer queues: the anchor sees them first in line and links them.
        val viewer = token("13800000064")
        // The viewer is marked verified (realname = 1) before joining the queue.
        user("13800000064") { realname = 1; nickname = "排队的工友" }
        call("POST", "lives/live_chat/queue/join", viewer, "room_id" to "1")
        await("the queue") { room.findViewById<View>(R.id.line_up_container).takeIf { it.isShown } }
        val linking = ViewAudienceVideoBinding.bind(play.videoViewContainer)
        await("the first in line") { linking.nameText.takeIf { it.isShown } }
        tap(linking.nameText)
        // The anchor's tap invites the first in line; once the viewer accepts, the invited id
        // becomes room 1's co-host.
        val invited = await("the invitation") { backend.store.rooms.getValue(1).invited.takeIf { it != 0 } }
        call("POST", "lives/live_chat/queue/accept", viewer, "room_id" to "1")
        assertEquals(invited, backend.store.rooms.getValue(1).cohost)
        // The waiting text gives way to the co-host's picture, mixed into the anchor's push.
        await("接通") { linking.coverView.takeIf { it.isShown && !linking.timeText.isShown } }
    }
}
