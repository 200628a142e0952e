/*
 * Opens a post's detail as a logged-in user and taps its call button, then walks the dialogs that
 * follow: the first-call notice, the real-name check, the honey dialogs and the call sheet. The
 * backend store is set up before and read after, to check the contacts and honey it recorded.
 */
package com.example.ayun.workbee.domain.usecase

import android.content.Intent
import android.view.ViewGroup
import com.example.ayun.workbee.databinding.ActivityJobDetailBinding
import com.example.ayun.workbee.databinding.DialogCallPhoneBinding
import com.example.ayun.workbee.databinding.DialogFragmentCommonBinding
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.publish.CallPhoneBottomDialog
import com.example.ayun.workbee.ui.publish.PublishJobTest
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.ui.user.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import workbee.backend.User
import workbee.backend.now

/** Calling a poster from a post's detail (PUT v3/users/{id}/contact, honey type 3, 42202, 40010). */
class CallPhoneUseCaseTest : PublishJobTest() {

    /**
     * User 1 of the backend's store; getValue throws if it is not there.
     */
    private val poster: User get() = backend.store.users.getValue(1)

    /** The detail of a post of [poster], and a tap on its call button. */
    private fun call(): JobDetailActivity {
        val p = post(poster, "招木工")
        val detail = start<JobDetailActivity>(JobDetailActivity.getIntent(app, p.id, true)!!)
        // The page's binding is rebuilt from the first child of the content view.
        val page = ActivityJobDetailBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        loaded(page)
        click(page.firstButton)
        return detail
    }

    /**
     * Asserts the title of the shown common dialog and taps its confirm button.
     */
    private fun answer(detail: JobDetailActivity, title: String) {
        val d = dialog<CommonDialogFragment>(detail)
        val words = DialogFragmentCommonBinding.bind(d.requireView())
        assertEquals(title, words.tvTitle.text)
        click(words.tvConfirm)
    }

    private fun dials(detail: JobDetailActivity) {
        val sheet = DialogCallPhoneBinding.bind(dialog<CallPhoneBottomDialog>(detail).requireView())
        // The sheet shows the number masked; the dial intent below carries it whole.
        assertEquals("拨打 139****0001", sheet.phoneText.text)
        click(sheet.callButton)
        val dial = shadowOf(detail).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.dataString)
    }

    @Test
    fun aVerifiedUserCallsThePosterAfterTheFirstCallNotice() {
        // Setting realname to 1 is what makes this user the verified one of these tests.
        val me = login("13800000032").apply { realname = 1 }
        val detail = call()
        answer(detail, "温馨提示") // 本功能目前不收费…, once
        assertTrue(backend.store.contacts.any { it.first == me.id && it.second == poster.id })
        // A second tap goes straight to the call sheet, since the notice shows only once.
        click(ActivityJobDetailBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).firstButton)
        dials(detail)
    }

    @Test
    fun anUnverifiedUserIsSentToRealNameVerification() {
        login("13800000033")
        val detail = call()
        answer(detail, "温馨提示") // …需要您完成实名认证
        val verify = shadowOf(detail).nextStartedActivity
        assertEquals("route_user_verify", verify.getStringExtra(UserActivity.EXTRA_START_DESTINATION))
    }

    /** The day's free calls used up (3 other people called today). */
    private fun busyCaller(mobile: String, honey: Int) = login(mobile).apply {
        realname = 1; this.honey = honey
        // Three contacts to other users, stamped now, use up the day's free calls.
        listOf(901, 902, 903).forEach { backend.store.contacts += Triple(id, it, now()) }
    }

    @Test
    fun pastTheFreeCallsACallCostsAHoney() {
        val me = busyCaller("13800000036", honey = 5)
        val detail = call()
        answer(detail, "使用蜂蜜")
        answer(detail, "温馨提示") // paid: the call goes on, with the first-call notice
        // The paid call takes one honey: 5 becomes 4.
        assertEquals(4, me.honey)
        assertTrue(me.id to poster.id in backend.store.paidContacts)
    }

    @Test
    fun shortOfHoneyTheCallOffersTheHoneyPool() {
        busyCaller("13800000039", honey = 0)
        val detail = call()
        answer(detail, "使用蜂蜜")
        // With 0 honey the confirm leads to the shortage dialog instead of the call.
        answer(detail, "蜂蜜不足")
        assertEquals("route_honey_pool", shadowOf(detail).nextStartedActivity.getStringExtra(UserActivity.EXTRA_START_DESTINATION))
    }
}
