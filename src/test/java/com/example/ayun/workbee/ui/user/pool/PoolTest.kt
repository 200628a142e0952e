/*
 * Tests the honey pool, its monthly records, the points centre and points withdrawal on a fixed
 * 360 by 640 dp screen. It uses JobTest's see, tap, type and screen helpers, which work on the
 * visible text. Balances, ledger entries and withdrawals are seeded straight into the backend
 * store, under the store's lock wherever the server may read them, and the pages are then opened
 * to find them. Two tests use that lock or a thread to order events against the server: the
 * recharge test runs a payment-provider thread, and the withdrawal test holds the server's answer
 * back until both taps are in.
 */
package com.example.ayun.workbee.ui.user.pool

import android.widget.NumberPicker
import com.example.ayun.workbee.databinding.DialogSelectDateBinding
import com.example.ayun.workbee.ui.live.JobTest
import com.example.ayun.workbee.ui.live.recharge.PaymentHoneyBottomDialog
import com.example.ayun.workbee.ui.user.points.PointsCenterActivity
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolActivity
import com.xgr.easypay.EasyPay
import java.util.Calendar
import kotlin.concurrent.thread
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
import workbee.backend.Entry

/** The honey pool, its records, the points centre and withdrawals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PoolTest : JobTest() {

    /** Me › 蜂蜜池. */
    private fun honeyPool() = Robolectric.buildActivity(HoneyPoolActivity::class.java).setup().get()

    @Test
    fun honeyPoolShowsTheBalanceAndRechargeGrowsIt() {
        val me = login("13800000070") { honey = 3 }
        val pool = honeyPool()
        // The balance shown must be the 3 given at login, and the 10-honey option must be on
        // screen.
        see("我的蜂蜜\n3", "10蜂蜜")
        tap("10蜂蜜")
        see("共计   ¥ 10")
        // EasyPay.testResult makes the payment library report success. The finally block sets it
        // back to FAILED, so later tests start from a failing payment.
        EasyPay.testResult = EasyPay.Result.SUCCESS
        try {
            tap("去充值")
            val pay = await("the payment sheet") { pool.supportFragmentManager.fragments.firstOrNull { it is PaymentHoneyBottomDialog } }
            // The provider tells the server of the paid order at once, before the app hears of it.
            val provider = thread {
                // The thread polls every millisecond until confirmPayment succeeds for an order of
                // this user, which marks the order paid on the server independently of the app.
                while (!backend.store.orders.values.any { it.user == me.id && backend.confirmPayment(it.no) }) Thread.sleep(1)
            }
            pay.requireView().findViewById<android.view.View>(com.example.ayun.workbee.R.id.button).performClick()
            // join waits at most 20 seconds. The balance then has to read 3 plus the 10 bought,
            // which is 13.
            provider.join(20_000)
            see("我的蜂蜜\n13")
        } finally {
            EasyPay.testResult = EasyPay.Result.FAILED
        }
    }

    @Test
    fun honeyRecordsOfAPickedMonthAndTheirDetail() {
        val me = login("13800000071") { honey = 5 }
        // The 15th of December last year, so the seeded entry falls outside the current month.
        val lastDec = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DAY_OF_MONTH, 15) }
        synchronized(backend.store) {
            // The recharge entry carries lastDec's time directly, while the join entry booked
            // after it is expected among this month's records.
            backend.store.ledger += Entry(1, me.id, "honey", 5, 5, "recharge", "充值5蜂蜜", "", "", lastDec.timeInMillis)
            backend.store.book(me, "honey", -2, "join_group", "加入小组宁波装修师傅群", "group_2")
        }
        honeyPool()
        tap("蜂蜜明细")
        see("加入小组") // this month's
        tap(Calendar.getInstance().get(Calendar.YEAR).toString() + "年")
        // The parent of year_picker is what gets bound as DialogSelectDateBinding, because bind
        // needs the layout's root view.
        val picker = DialogSelectDateBinding.bind(await("the date picker") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<android.view.View>(com.example.ayun.workbee.R.id.year_picker).parent as android.view.View)
        // The year wheel is turned back one from its current value. The month wheel goes to 11,
        // which the heading shows as 12月, so its values count from 0.
        turn(picker.yearPicker.wheelView, picker.yearPicker.wheelView.value - 1)
        turn(picker.monthPicker.wheelView, 11)
        picker.confirmButton.performClick()
        see("${lastDec.get(Calendar.YEAR)}年12月")
        // Polls until the list has the recharge entry and no longer has this month's join entry,
        // so the old month's list is not mistaken for the new one.
        await("last December's") { screen().takeIf { "蜂蜜充值" in it && "加入小组" !in it } }
        tap("蜂蜜充值")
        see("蜂蜜详情", "充值5蜂蜜", "+5")
    }

    /** A user's turn of a wheel to [position]. */
    private fun turn(wheel: NumberPicker, position: Int) {
        // setValueInternal is private in NumberPicker, so it is reached by reflection. Passing
        // true fires the value-change listener as a finger's scroll would, which the public
        // setValue does not do.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, position, true)
        idle()
    }

    /** Me › 积分中心, with 30 points from an invitation. */
    private fun pointsCentre(mobile: String) {
        val me = login(mobile)
        // The 30 points are booked under the invite reason, which the page lists as 邀请奖励.
        synchronized(backend.store) { backend.store.book(me, "integral", 30, "invite", "邀请工友注册", "") }
        Robolectric.buildActivity(PointsCenterActivity::class.java).setup()
    }

    @Test
    fun pointsCentreShowsTheBalanceTheMonthsDetailAndTheRules() {
        pointsCentre("13800000072")
        see("积分明细", "30", "邀请奖励")
        tap("邀请奖励")
        see("积分详情", "邀请工友注册")
    }

    @Test
    fun withdrawPointsAndReadTheRecord() {
        pointsCentre("13800000073")
        tap("去提现")
        tap("好的") // the withdrawal's explanation, shown the first time
        type("请输入金额", "20")
        type("请输入收款人真实姓名", "王工")
        type("请输入收款人支付宝账号", "wang@example.com")
        // Among the views reading exactly 提现, index 1 is the submit button. Its height must be
        // positive so that the taps below land on a laid-out node.
        assertTrue(nodes().filter { words(it) == "提现" }[1].size.height > 0) // the button, below the form, takes room
        // While the test holds the store's monitor the server cannot answer, so both taps happen
        // with the first request still pending. single below then requires that only one
        // withdrawal was created.
        synchronized(backend.store) { // the server answers once both taps are in
            tap("提现", 1, exact = true) // the button, below the title
            tap("提现", 1, exact = true) // tapped again while the request is out
        }
        assertEquals("提现申请已提交", await("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { "提现" in it } })
        val w = backend.store.withdrawals.single()
        assertEquals(listOf("20", "王工", "wang@example.com"), listOf(w["amount"], w["name"], w["account"]))
        // The 30 points minus the 20 withdrawn leave 10.
        assertEquals(10, backend.store.userByMobile("13800000073")!!.integral)
        tap("去提现")
        tap("提现记录")
        tap("详情")
        see("提现详情", "支付宝", "wang@example.com")
    }

    @Test
    fun aRefusedWithdrawalShowsWhenItWasAnswered() {
        pointsCentre("13800000074")
        val me = backend.store.userByMobile("13800000074")!!
        synchronized(backend.store) {
            // A refused withdrawal, status 2 with a reply, is put into the store with both
            // formatted times, so the detail page has an audit time and a reply to show.
            backend.store.withdrawals += mutableMapOf<String, Any?>("account" to "wang@example.com", "amount" to "20", "created_at_fmt" to "2026-03-01 09:00:00",
                "audited_at_fmt" to "2026-03-02 10:30:00", "id" to backend.store.next("withdraw"), "method" to 1, "name" to "王工",
                "out_trade_no" to "TX0000000000000001", "reply" to "姓名与账号不符", "status" to 2, "user" to me.id)
        }
        tap("去提现")
        tap("好的")
        tap("提现记录")
        tap("详情")
        see("审核不通过", "创建时间：", "2026-03-01 09:00:00", "系统回复：", "2026-03-02 10:30:00", "姓名与账号不符")
    }
}
