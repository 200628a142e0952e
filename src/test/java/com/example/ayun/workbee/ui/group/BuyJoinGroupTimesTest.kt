package com.example.ayun.workbee.ui.group

import com.example.ayun.workbee.ui.BackendTest
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.example.ayun.workbee.App
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogBuyJoinGroupTimesBinding
import com.example.ayun.workbee.ui.pay.PayResultActivity
import com.example.ayun.workbee.ui.pay.PaymentBottomDialog
import com.xgr.easypay.EasyPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Buying join times from the group tab's sheet (nothing in the app shows it yet: the test shows it where it
 * lives, as a child of the group tab), paid with Alipay: the order goes to the server, the payment stand-in answers
 * unpaid and the result page says so; only when a test lets the payment through does the page show success.
 */
@RunWith(RobolectricTestRunner::class)
class BuyJoinGroupTimesTest : BackendTest() {
    @After fun unpaid() { EasyPay.testResult = EasyPay.Result.FAILED }

    /** Logs in, shows the sheet on the group tab, picks the first offer and pays; gives the result page. */
    private fun buy(): Pair<Int, PayResultActivity> {
        val me = GroupJobs.id(logIn())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(3).performClick()
        val tab: Fragment = await("the group tab") { main.supportFragmentManager.fragments.firstOrNull { it is GroupFragment }?.takeIf { it.view != null } }
        BuyJoinGroupTimesDialogFragment().show(tab.childFragmentManager, "")
        val sheet = await("the sheet") { tab.childFragmentManager.fragments.firstOrNull { it is BuyJoinGroupTimesDialogFragment }?.view }
        val binding = DialogBuyJoinGroupTimesBinding.bind(sheet)
        await("the offers") { texts(binding.recyclerView).takeIf { "5次" in it && "12次" in it } }
        assertEquals("剩余次数：3次", binding.countText.text.toString())
        assertEquals("马上支付3元", binding.confirmButton.text.toString())
        binding.confirmButton.performClick()
        val pay = await("the payment sheet") { tab.childFragmentManager.fragments.firstOrNull { it is PaymentBottomDialog }?.view }
        pay.findViewById<View>(R.id.btn_pay).performClick()
        val next = await("the result page") { shadowOf(main).nextStartedActivity }
        return me to Robolectric.buildActivity(PayResultActivity::class.java, next).setup().get()
    }

    @Test
    fun unpaidOrderShowsTheFailure() {
        val (me, result) = buy()
        assertTrue("支付失败" in texts(result.window.decorView))
        assertEquals("支付失败,请重试", ShadowToast.getTextOfLatestToast())
        val order = backend.store.orders.values.single { it.user == me }
        assertEquals(2, order.type)
        assertFalse(order.paid)
        assertEquals(3, backend.store.users.getValue(me).joinTimes)
    }

    @Test
    fun paidOrderAddsTheTimes() {
        EasyPay.testResult = EasyPay.Result.SUCCESS
        val (me, result) = buy()
        assertTrue(backend.confirmPayment(backend.store.orders.values.single { it.user == me }.no))
        val page = texts(result.window.decorView)
        assertTrue(page.toString(), "支付成功：3元" in page && "成功购买加群次数：5次" in page)
        assertEquals(8, backend.store.users.getValue(me).joinTimes)
        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals(8, (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).preferenceStorageProvider.get().joinGroupTimes)
    }
}
