/*
 * Checks that the qualification page of 关于我们 shows the company name from the global settings. The
 * test first accepts the agreement on a launched SplashActivity and waits for the activity that
 * the splash starts. Only then does AboutUsActivity open, so the start has already run.
 */
package com.example.ayun.workbee.ui.user.about

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.BackendTest
import com.example.ayun.workbee.ui.SplashActivity
import com.example.ayun.workbee.ui.SplashUserAgentDialogFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 关于我们 and 公司资质, whose company comes from the global settings that the start loaded (settings/global). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, so the last tile shows
class AboutUsActivityTest : BackendTest() {

    /**
     * An empty compose rule, because ActivityScenario and Robolectric launch the activities, not
     * the rule.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsTheCompanyOfTheGlobalSettings() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val agreement = await("the agreement") { splash.supportFragmentManager.fragments.firstOrNull { it is SplashUserAgentDialogFragment } as DialogFragment? }
        agreement.dialog!!.findViewById<View>(R.id.agree_button).performClick()
        await("the start") { shadowOf(splash).nextStartedActivity }

        // use closes the scenario when the block ends, including when an assertion fails.
        ActivityScenario.launch(AboutUsActivity::class.java).use {
            compose.onNodeWithText("关注我们").assertExists()
            compose.onNodeWithText("公司资质").performClick()
            compose.onNodeWithText("宁波工蜂网络科技有限公司").assertExists()
        }
    }
}
