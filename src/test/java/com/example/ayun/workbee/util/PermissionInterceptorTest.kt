/*
 * Runs MainActivity and taps the nearby sort in the recommend fragment, which makes the app ask
 * for coarse location. The first test sees the explanation dialog shown while the request is
 * pending and answers with a denial through onRequestPermissionsResult. It then checks that the
 * dialog goes, taps again, and checks that no new request is made and a toast says where to enable
 * the permission. The second test denies before the explanation's delay has passed and expects no
 * explanation to show.
 */
package com.example.ayun.workbee.util

import android.content.pm.PackageManager.PERMISSION_DENIED
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.databinding.FragmentSearchListBinding
import com.example.ayun.workbee.ui.BackendTest
import com.example.ayun.workbee.ui.PermissionExplanationDialog
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** The global PermissionInterceptor (App sets it on XXPermissions): explanation while the system asks, and no second ask after a denial. */
@RunWith(RobolectricTestRunner::class)
class PermissionInterceptorTest : BackendTest() {

    @Test
    fun aDeniedLocationIsNotAskedAgainAndTheToastSaysWhereToTurnItOn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nearby = FragmentSearchListBinding.bind(main.supportFragmentManager.fragments.first { it is NewRecommendFragment }.requireView()).textViewFour
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a phone's clock is far past the tap guard's 1.2 s
        nearby.performClick()
        val asked = await("the system's request") { shadowOf(main).lastRequestedPermission }
        assertEquals("android.permission.ACCESS_COARSE_LOCATION", asked.requestedPermissions.first())
        // Idling 400 ms of the looper's clock lets the delayed show of the explanation run.
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(400))
        val explanation = ShadowDialog.getLatestDialog()
        assertTrue(explanation is PermissionExplanationDialog && explanation.isShowing)
        // Answers as the system would, with the same request code and a denial for every requested
        // permission.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PERMISSION_DENIED })
        shadowOf(main.mainLooper).idle()
        assertFalse(explanation.isShowing)

        // Advancing the clock again gets past the tap guard, so the second tap is not dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        nearby.performClick()
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(1))
        // assertSame compares the request object itself, since a new ask would have replaced
        // lastRequestedPermission.
        assertSame(asked, shadowOf(main).lastRequestedPermission) // the system is not asked again
        assertEquals("您需要到手机的系统设置中开启定位权限才能为您排序最近需求", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAnswerWithinTheExplanationsDelayShowsNoExplanation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nearby = FragmentSearchListBinding.bind(main.supportFragmentManager.fragments.first { it is NewRecommendFragment }.requireView()).textViewFour
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        nearby.performClick()
        val asked = await("the system's request") { shadowOf(main).lastRequestedPermission }
        // The denial arrives before the looper has run the delayed explanation.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PERMISSION_DENIED })
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(400))
        val latest = ShadowDialog.getLatestDialog()
        // Only a showing explanation dialog fails this; any other latest dialog, or none, passes.
        assertFalse(latest is PermissionExplanationDialog && latest.isShowing)
    }
}
