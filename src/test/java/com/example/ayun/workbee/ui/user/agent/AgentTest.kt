package com.example.ayun.workbee.ui.user.agent

import android.content.Intent
import com.example.ayun.workbee.ui.destinations.AgentRouteDestination
import com.example.ayun.workbee.ui.user.UserActivity
import org.robolectric.Robolectric
import com.example.ayun.workbee.ui.live.JobTest
import workbee.backend.Group
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 65-69, the agent centre and what it opens. No screen of the app opens AgentRoute (Me › 代理商中心
 * shows a picture only), so each test starts at AgentRoute in the user activity, as the user activity shows a route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AgentTest : JobTest() {
    private val agent = "13900000001" // 宁波工蜂代理, anchor of room 1 (宁波市), fans group 4

    @Test
    fun agentCentreShowsMyRoomAndTodaysLive() {
        val viewer = token("13800000068")
        call("POST", "lives/start", token(agent), "name" to "宁波工蜂直播间", "description" to "")
        call("GET", "lives/info?room_id=1", viewer)
        call("POST", "lives/dashboard/incr", viewer, "room_id" to "1", "key" to "praise", "value" to "7")
        login(agent)
        userRoute(AgentRouteDestination)
        see("Hi~宁波工蜂代理")
        val s = see("粉丝群管理")
        for (shown in listOf("宁波市  地区代理人", "0\n分钟\n开播时长", "1\n观看人数\n7\n获赞次数", "粉丝群管理\n1/3", "屏蔽词管理\n0/50", "黑名单管理\n0/200")) assertTrue(s, shown in s)
    }

    @Test
    fun agentShowsOneFansGroupInTheRoom() {
        synchronized(backend.store) { backend.store.groups[99] = Group(99, "宁波直播间二团", 1, 1062, 0, "fans") }
        login(agent)
        userRoute(AgentRouteDestination)
        tap("粉丝群管理")
        see("宁波直播间二团")
        // One group at a time: the shown group 4 stays while another is switched on.
        tap("宁波直播间二团")
        assertEquals("暂时只能为您同时展示1个群聊", ShadowToast.getTextOfLatestToast())
        tap("宁波直播间粉丝团") // off
        tap("宁波直播间二团")
        await("the room's fans group") { backend.store.rooms.getValue(1).fansGroup.takeIf { it == 99 } }
        see("宁波直播间二团")
        assertEquals("已为您在直播间展示该群", await("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { "已为您" in it } })
    }

    /** A session of room 1 in which a viewer gave a 安全帽 (5 honey) and 3 likes, then the anchor ended it. */
    private fun pastSession() {
        val anchor = token(agent)
        val viewer = token("13800000066")
        user("13800000066") { honey = 5 }
        call("POST", "lives/start", anchor, "name" to "宁波工蜂直播间", "description" to "")
        call("POST", "gifts/give", viewer, "room_id" to "1", "gift_id" to "3", "quantity" to "1")
        call("POST", "lives/dashboard/incr", viewer, "room_id" to "1", "key" to "praise", "value" to "3")
        call("POST", "lives/end", anchor)
    }

    @Test
    fun anchorReadsASessionsStatistics() {
        pastSession()
        login(agent)
        Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra(UserActivity.EXTRA_START_DESTINATION, UserActivity.ROUTE_LIVE_DATA_LIST)).setup()
        see("更多场次")
        tap(" 场")
        val s = see("单次直播数据")
        for (shown in listOf("5\n收获蜂蜜", "1\n送礼人数", "3\n获赞次数")) assertTrue(s, shown in s)
    }

    @Test
    fun agentEditsBlockedWordsAndLiftsABan() {
        val banned = user("13800000067") { nickname = "捣乱的人" }
        synchronized(backend.store) { backend.store.groups.getValue(4).banned[banned.id] = 0L }
        login(agent)
        val screen = userRoute(AgentRouteDestination)
        tap("屏蔽词管理")
        type("新增屏蔽词", "老板跑路")
        ime()
        see("1/10")
        await("the room's words") { backend.store.rooms.getValue(1).blockWords.takeIf { it == listOf("老板跑路") } }
        tap("老板跑路") // its delete mark
        await("no words") { backend.store.rooms.getValue(1).blockWords.takeIf { it.isEmpty() } }

        screen.onBackPressedDispatcher.onBackPressed()
        tap("黑名单管理")
        see("捣乱的人")
        tap("取消")
        await("the ban lifted") { backend.store.groups.getValue(4).banned.takeIf { it.isEmpty() } }
        await("the list") { screen().takeIf { "捣乱的人" !in it } }
    }

    @Test
    fun agentReadsEarningsAndTheirDetail() {
        pastSession()
        login(agent)
        userRoute(AgentRouteDestination)
        tap("我的收益")
        val s = see("累计直播收益：5")
        assertTrue(s, "可提现收益" in s)
        tap("直播礼物")
        val d = see("蜂蜜详情")
        assertTrue(d, "获得蜂蜜：" in d && "+5" in d)
    }
}
