/*
 * Robolectric tests of LiveRoomActivity from a viewer's side, each against the fresh server that
 * JobTest starts. An anchor goes live through direct server calls and listens on the room's IM
 * group with its own Listener. The viewer logs in through the app, and enterRoom then opens
 * MainActivity, delivers a mini program launch answer to WXEntryActivity and builds the live room
 * from the intent that follows. Each test drives the room's fragments through their view bindings,
 * popups and dialogs, and checks the outcome in the server store, in the anchor's received
 * messages or in the next started intent.
 */
package com.example.ayun.workbee.ui.live

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentLiveRoomBottomBinding
import com.example.ayun.workbee.databinding.FragmentLiveRoomTopBinding
import com.example.ayun.workbee.databinding.FragmentLiveRoomPlayBinding
import com.example.ayun.workbee.databinding.DialogBottomUserCardBinding
import com.example.ayun.workbee.databinding.ViewAudienceVideoBinding
import com.example.ayun.workbee.databinding.DialogBottomHoneyRechargeBinding
import com.example.ayun.workbee.ui.live.recharge.HoneyRechargeDialogFragment
import com.example.ayun.workbee.ui.live.recharge.PaymentHoneyBottomDialog
import com.example.ayun.workbee.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.xgr.easypay.EasyPay
import com.tencent.imsdk.v2.ImServer
import com.tencent.imsdk.v2.V2TIMMessage
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Watching the local live room, and the room's rules that it rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LiveRoomTest : JobTest() {

    /** The anchor's own IM client: what reaches the room's group from the viewer. */
    class Listener : ImServer.Session() {
        /**
         * The test reads this list by polling in await while onReceive appends to it, and a
         * copy-on-write list lets those reads iterate while messages arrive.
         */
        val got = CopyOnWriteArrayList<String>()
        /**
         * Only custom elements are kept, decoded from bytes with the default charset. Messages
         * without a custom element are skipped.
         */
        override fun onReceive(message: V2TIMMessage) { message.customElem?.data?.let { got += String(it) } }
    }

    /**
     * Collects every TextView under v in tree order, hidden or blank ones included, unlike the
     * shown-only helpers.
     */
    fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** The anchor (user 1, room 1 of 宁波市) goes live and listens to the room's group. */
    fun anchorLive(): Listener {
        // token makes user 13900000001 if needed and logs that user in through direct calls.
        val anchor = token("13900000001")
        // Room 1 is started only when it has no live session yet.
        if (backend.store.rooms.getValue(1).live == null) call("POST", "lives/start", anchor, "name" to "宁波工蜂直播间", "description" to "今天招木工")
        // The listener logs into IM as user 1 and joins the room's group, so it receives what the
        // viewer sends there.
        return Listener().also { ImServer.login(it, "1", "sig"); ImServer.joinGroup(it, "live_100001") }
    }

    /** Room 1 as WeChat opens it in the running app: a mini program's launch answer of its share link, sent to the app's WXEntryActivity. */
    fun enterRoom(): LiveRoomActivity {
        // MainActivity must already be running, because the room's intent is awaited among the
        // intents it starts.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // extMsg holds the share link's query, t=1 and id=1 for room 1, and toBundle writes the
        // whole response into the bundle.
        val resp = Bundle().also(WXLaunchMiniProgram.Resp().apply { extMsg = "t=1&id=1" }::toBundle)
        // The bundle goes to the app's own package, and the intent this produces is read from the
        // app's shadow on the next line.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = resp.apply { putString("wx_token_key", "com.tencent.mm.openapi.token") } })
        val sent = shadowOf(app).nextStartedActivity // to <package>.wxapi.WXEntryActivity, which the manifest must export
        // Only an exported activity can be started by another app, so the entry activity must be
        // exported.
        assertTrue(app.packageManager.getActivityInfo(sent.component!!, 0).exported)
        start<WXEntryActivity>(sent)
        // WXEntryActivity passes the room on, and the next intent shows up among those that
        // MainActivity starts.
        val next = await("the live room") { shadowOf(main).nextStartedActivity }
        // setup() takes the room from that intent through create, start and resume.
        return Robolectric.buildActivity(LiveRoomActivity::class.java, next).setup().get()
    }

    @Test
    fun viewerEntersCommentsWithStopWordsMaskedAndLikes() {
        val anchor = anchorLive()
        // The setup block runs on the server's user before the app logs in, so the login sees
        // realname already set.
        val me = login("13800000056") { realname = 1 }
        val room = enterRoom()
        val ui = FragmentLiveRoomBottomBinding.bind(bottom(room).requireView())

        // The viewer is in the room's IM group, the anchor hears of it, and the room's description shows.
        await("IM join") { me.id.takeIf { it in backend.store.rooms.getValue(1).chat } }
        // A type 4 message that carries the viewer's uid is the entry notice that the anchor must
        // receive.
        await("the entry message") { anchor.got.firstOrNull { "\"type\":4" in it && "\"fromUid\":${me.id}" in it } }
        await("the room's description") { texts(ui.viewMessageList).firstOrNull { "今天招木工" in it } }

        // A comment through the comment dialog: the room's stop words are masked before it is sent.
        tap(ui.topLeftLl)
        // The latest dialog is polled until the one showing is the comment dialog.
        val dialog = await("the comment dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.et_input).setText("这里有诈骗")
        dialog.findViewById<View>(R.id.iv_send).performClick()
        val sent = await("the barrage") { anchor.got.firstOrNull { "这里有" in it } }
        // The sent text keeps its first part and reaches the anchor without the stop word.
        assertTrue(sent, "诈骗" !in sent)
        await("the comment on screen") { texts(ui.viewMessageList).firstOrNull { "这里有" in it } }

        // Likes: three taps within the interval reach the server as one count.
        val praised = backend.store.rooms.getValue(1).live!!.praise
        // The clicks come back to back, without tap's 1300 ms wait, so all three fall into one
        // reporting interval.
        repeat(3) { ui.muteAudioBtn.performClick() }
        // 4000 ms of looper time lets the interval end, so the collected likes are sent.
        later(4000)
        await("the praise") { backend.store.rooms.getValue(1).live?.praise?.takeIf { it > praised } }
        // The test checks the difference rather than the value, because praise is read before the
        // likes.
        assertEquals(3, backend.store.rooms.getValue(1).live!!.praise - praised)
    }

    /** The bottom bar of the room. */
    fun bottom(room: LiveRoomActivity) = room.supportFragmentManager.fragments.first { it is LiveRoomBottomFragment }

    @Test
    fun viewerSendsAGiftAndIsSentToRechargeWhenShort() {
        val anchor = anchorLive()
        // honey = 1 covers exactly one gift that costs 1, so the second send has nothing left to
        // pay with.
        val me = login("13800000057") { realname = 1; honey = 1 }
        val room = enterRoom()
        await("IM join") { me.id.takeIf { it in backend.store.rooms.getValue(1).chat } } // the gift's message goes to the group
        val bar = bottom(room)
        tap(FragmentLiveRoomBottomBinding.bind(bar.requireView()).moreIv)
        val popup = await("the gift popup") { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        // The popup must show the balance 1, the gift's name and its price before anything is
        // sent.
        await("the balance and the gift") { texts(popup.contentView).takeIf { "1" in it && "小蜜蜂" in it && "1蜂蜜" in it } }

        tap(popup.contentView.findViewById(R.id.action_button))
        await("the gift message") { anchor.got.firstOrNull { "\"type\":2" in it && "小蜜蜂" in it } }
        // me is the server's own user object, so its honey reflects the server's deduction: 1 − 1
        // = 0.
        assertEquals(0, me.honey)
        // User 1, the anchor, earns the gift's one honey.
        assertEquals(1, backend.store.users.getValue(1).earnings)

        // No honey left: the server refuses, and the recharge sheet opens with the server's honey goods.
        tap(popup.contentView.findViewById(R.id.action_button))
        // The sheet lives in the bottom bar's child fragment manager, not in the activity's.
        val sheet = await("the recharge sheet") { bar.childFragmentManager.fragments.firstOrNull { it is HoneyRechargeDialogFragment } as HoneyRechargeDialogFragment? }
        await("the honey goods") { DialogBottomHoneyRechargeBinding.bind(sheet.requireView()).recyclerView.adapter!!.itemCount.takeIf { it == 4 } }
        // There is still only one gift message, because the refused send posted nothing to the
        // group.
        assertEquals(1, anchor.got.count { "\"type\":2" in it })
    }

    @Test
    fun rechargeFromTheRoomIsUnpaidUntilTheProviderConfirms() {
        anchorLive()
        val me = login("13800000058") { realname = 1 }
        val room = enterRoom()
        val bar = bottom(room)
        val ui = FragmentLiveRoomBottomBinding.bind(bar.requireView())
        tap(ui.moreIv)
        val popup = await("the gift popup") { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        // With no honey, a send opens the recharge sheet, as in the previous test.
        tap(popup.contentView.findViewById(R.id.action_button))
        val sheet = await("the recharge sheet") { bar.childFragmentManager.fragments.firstOrNull { it is HoneyRechargeDialogFragment } }
        val list = DialogBottomHoneyRechargeBinding.bind(sheet.requireView())
        // Clicking the first good puts its price on the sheet's total text.
        await("the honey goods") { list.recyclerView.getChildAt(0) }.performClick() // 5蜂蜜, ¥5
        assertTrue(list.textView2.text.toString(), "¥5" in list.textView2.text)

        // Paying with Alipay: the order is made, the provider answers unpaid, the failure page shows.
        try {
            // The loop runs FAILED first, then SUCCESS. Each pass makes a new order, and the
            // result page's isSuccess extra must match the answer set for that pass.
            for (result in listOf(EasyPay.Result.FAILED, EasyPay.Result.SUCCESS)) {
                // testResult is set on EasyPay itself, not on an instance, so the finally block
                // puts it back to FAILED for later tests.
                EasyPay.testResult = result
                tap(list.button)
                // Only a resumed payment sheet counts, so the button below is clicked on a sheet
                // that is fully shown.
                val pay = await("the payment sheet") { room.supportFragmentManager.fragments.firstOrNull { it is PaymentHoneyBottomDialog && it.isResumed } }
                pay.requireView().findViewById<View>(R.id.button).performClick()
                val page = await("the pay result") { shadowOf(room).nextStartedActivity }
                assertEquals(result == EasyPay.Result.SUCCESS, page.getBooleanExtra("isSuccess", false))
            }
        } finally {
            EasyPay.testResult = EasyPay.Result.FAILED
        }
        val orders = backend.store.orders.values.filter { it.user == me.id }
        // There are two orders of sku 41, one for each pass, and the balance stays 0 because the
        // app's SUCCESS alone credits nothing.
        assertEquals(listOf(41, 41), orders.map { it.sku })
        assertEquals(0, me.honey)

        // The provider confirms the paid order to the server: the balance grows, and the gift popup shows it.
        assertTrue(backend.confirmPayment(orders.last().no))
        tap(ui.moreIv)
        // The same popup object is read again, and its balance must now include 5, the honey of
        // the good that was bought.
        await("the new balance") { texts(popup.contentView).takeIf { "5" in it } }
    }

    /** Taps the list row that shows [text] under [root]. */
    fun tapRow(root: View, text: String) {
        // Matches the exact text, shown or not, depth first.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = await(text) { find(root) }
        // Climbs from the label to the RecyclerView's direct child, which is the row, and the tap
        // goes to that row.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    @Test
    fun viewerSwitchesCitySharesAndReports() {
        anchorLive()
        val me = login("13800000059") { realname = 1 }
        val room = enterRoom()
        val top = FragmentLiveRoomTopBinding.bind(room.supportFragmentManager.fragments.first { it is LiveRoomTopFragment }.requireView())
        // In this room the top bar's user-name view shows the room's city.
        await("宁波市") { top.userNameTV.text.takeIf { it == "宁波市" } }
        tap(top.watchUserCountTV)
        val cities = await("the city popup") { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        tapRow(cities.contentView, "杭州市")
        await("杭州市's room") { top.userNameTV.text.takeIf { it == "杭州市" } }
        // Room 2 is the other city's room. The viewer must be in its chat and no longer in room
        // 1's chat.
        await("IM join of room 2") { me.id.takeIf { it in backend.store.rooms.getValue(2).chat && it !in backend.store.rooms.getValue(1).chat } }

        // Share: to WeChat, which this device lacks.
        tap(top.returnRoomListIv)
        // second_button is the share entry of the more menu.
        tap(await("the menu") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById(R.id.second_button))
        assertEquals("无法启动微信", ShadowToast.getTextOfLatestToast())
        // Report: the complaint page for this room.
        tap(top.returnRoomListIv)
        tap(await("the menu") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById(R.id.first_button_more_live_menu))
        val report = await("the complaint page") { shadowOf(room).nextStartedActivity }
        // The report intent carries type 3 and the id of the current room as a string, which is 2
        // after the switch.
        assertEquals(listOf(3, "2"), listOf(report.getIntExtra("type", 0), report.getStringExtra("id")))
    }

    @Test
    fun likesInTheNextRoomReachItAfterASwitchWithALikePending() {
        anchorLive()
        // Room 2 is made live by its own anchor, so the switch lands in a live room.
        if (backend.store.rooms.getValue(2).live == null) call("POST", "lives/start", token("13900000002"), "name" to "杭州工蜂直播间", "description" to "杭州招工")
        login("13800000063") { realname = 1 }
        val room = enterRoom()
        val ui = FragmentLiveRoomBottomBinding.bind(bottom(room).requireView())
        val top = FragmentLiveRoomTopBinding.bind(room.supportFragmentManager.fragments.first { it is LiveRoomTopFragment }.requireView())
        await("宁波市") { top.userNameTV.text.takeIf { it == "宁波市" } }

        // A like, and a switch to 杭州市's room before its interval ends.
        tap(top.watchUserCountTV)
        val cities = await("the city popup") { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        // The city row is awaited before the like, so the switch follows the like with no delay.
        await("杭州市") { texts(cities.contentView).firstOrNull { it == "杭州市" } }
        // This like is still waiting for its interval when the room changes.
        ui.muteAudioBtn.performClick()
        tapRow(cities.contentView, "杭州市")
        await("杭州市's room") { top.userNameTV.text.takeIf { it == "杭州市" } }

        // Likes in the new room reach its server count.
        val praised = backend.store.rooms.getValue(2).live!!.praise
        // Back-to-back clicks again fall into one interval, now counted for room 2.
        repeat(3) { ui.muteAudioBtn.performClick() }
        later(4000)
        await("the praise of 杭州市's room") { backend.store.rooms.getValue(2).live?.praise?.takeIf { it > praised } }
        assertEquals(3, backend.store.rooms.getValue(2).live!!.praise - praised)
        // The quick comments show once: the new room's replace the last room's.
        assertEquals(backend.store.data["quick_live_comments"], texts(ui.topRightLl))
    }

    @Test
    fun viewerOpensTheUserCardOfAChatterAndFollows() {
        val anchor = anchorLive()
        val me = login("13800000061") { realname = 1 }
        val room = enterRoom()
        val bar = bottom(room)
        val ui = FragmentLiveRoomBottomBinding.bind(bar.requireView())
        await("IM join") { me.id.takeIf { it in backend.store.rooms.getValue(1).chat } }
        // A type 1 message from user 1, sent to the group by the anchor's IM client, adds a chat
        // line to the viewer's list.
        ImServer.send(anchor, "live_100001", ImServer.newCustomMessage("{\"type\":1,\"content\":\"欢迎大家\",\"fromUid\":1,\"fromName\":\"宁波工蜂代理\"}".toByteArray()))
        tapRow(ui.viewMessageList, await("the anchor's words") { texts(ui.viewMessageList).firstOrNull { "欢迎大家" in it } })
        // view != null waits until the card's view exists, which the binding below needs.
        val card = await("the user card") { bar.childFragmentManager.fragments.firstOrNull { it is com.example.ayun.workbee.ui.live.user.UserCardBottomDialog && it.view != null } }
        val c = DialogBottomUserCardBinding.bind(card.requireView())
        await("the card's user") { texts(card.requireView()).firstOrNull { "宁波工蜂代理" in it } }
        tap(c.btnFollow)
        // me.followings is the server's record, so user 1 in it means the follow reached the
        // server.
        await("the follow") { me.followings.takeIf { 1 in it } }
        await("已关注") { c.btnFollow.text.takeIf { it == "已关注" } }
    }

    @Test
    fun viewerJoinsTheAnchorsFansGroupThenEntersIt() {
        anchorLive()
        val me = login("13800000062") { realname = 1 }
        val room = enterRoom()
        val play = FragmentLiveRoomPlayBinding.bind(room.supportFragmentManager.fragments.first { it is LiveRoomPlayFragment }.requireView())
        await("加入粉丝群") { play.likeTopView.takeIf { it.isShown && it.text == "加入粉丝群" } }
        tap(play.likeTopView)
        await("进入粉丝群") { play.likeTopView.takeIf { it.text == "进入粉丝群" } }
        assertTrue(me.id in backend.store.groups.getValue(4).members)
        tap(play.likeTopView)
        // A second tap, now that the viewer is a member, starts the group chat.
        val chat = await("the group chat") { shadowOf(room).nextStartedActivity }
        assertEquals(com.example.ayun.workbee.ui.group.GroupChatActivity::class.java.name, chat.component!!.className)
    }

    @Test
    fun viewerQueuesForCoHostingTakesTheInviteAndLeaves() {
        anchorLive()
        val anchor = token("13900000001")
        // The anchor turns on the co-hosting queue for room 1 before the viewer arrives.
        call("POST", "lives/live_chat/queue/switch", anchor, "room_id" to "1", "is_live_chat" to "1")
        val me = login("13800000060") { realname = 1 }
        // Camera and microphone are granted before entry, so the co-hosting steps meet no
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val room = enterRoom()
        val join = room.findViewById<View>(R.id.image_view_live_room)
        tap(await("排麦") { join.takeIf { it.isShown } })
        await("the queue") { backend.store.rooms.getValue(1).queue.takeIf { me.id in it } }
        // The toast is awaited because it comes after the server's answer.
        assertEquals("等待中", await("the toast") { ShadowToast.getTextOfLatestToast() })

        // The anchor invites the first in line: the viewer's slot asks, and the viewer accepts.
        call("POST", "lives/live_chat/queue/invite", anchor, "room_id" to "1", "user_id" to "${me.id}")
        val play = FragmentLiveRoomPlayBinding.bind(room.supportFragmentManager.fragments.first { it is LiveRoomPlayFragment }.requireView())
        // The viewer's slot is bound on the play fragment's video container.
        val slot = ViewAudienceVideoBinding.bind(play.videoViewContainer)
        await("主播向你发起连线") { slot.timeText.takeIf { it.isShown && it.text == "主播向你发起连线" } }
        // statusText is the accept control of the slot's invitation.
        tap(slot.statusText)
        await("on mic") { backend.store.rooms.getValue(1).cohost.takeIf { it == me.id } }
        await("the viewer's picture") { slot.coverView.takeIf { it.isShown } } // its push is the stand-in's

        // 下麦 from the picture's menu: off mic on the server, the slot gone and 排麦 back.
        play.videoViewContainer.performLongClick()
        tap(slot.tagText)
        // A cohost of 0 means nobody is on mic in room 1.
        await("off mic") { backend.store.rooms.getValue(1).cohost.takeIf { it == 0 } }
        await("排麦 again") { join.takeIf { it.isShown && !play.videoViewContainer.isShown } }
    }
}
