/*
 * Walks SettingActivity's Compose screen. The notification switch stops and resumes JPush, and
 * 清除缓存 deletes a file in the cache dir and then shows 0M. 版本更新 compares the app with the Android
 * version written into the backend's config map. publish sets the newest and forced versions
 * before the screen asks: 361 gives only a toast, 362 offers UpdateVersionDialogFragment, and a
 * forced 362 makes the dialog uncancelable and closes the activity on title_text. 帮助反馈 and 关于我们
 * start their own screens.
 */
package com.example.ayun.workbee.ui.setting

import android.net.Uri
import android.view.View
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import cn.jpush.android.api.JPushInterface
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.BackendTest
import com.example.ayun.workbee.ui.user.about.AboutUsActivity
import com.example.ayun.workbee.ui.user.feedback.FeedbackListActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Me › 设置 — the notification switch (JPush), clearing the cache, the update check against settings/global, help and about. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : BackendTest() {

    /**
     * Empty, since ActivityScenario launches the activity.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun switchesNotificationsClearsTheCacheAndOffersTheNewVersion() {
        logIn()
        // 300 000 bytes of cache. The file must be gone after clearing, when the size label reads
        // 0M.
        val cached = File(app.cacheDir, "image.bin").apply { writeBytes(ByteArray(300_000)) }
        // Written before launch, since the check reads the config only when 版本更新 is tapped.
        publish(362, force = 0)
        ActivityScenario.launch(SettingActivity::class.java).use { scenario ->
            val switch = compose.onNode(isToggleable())
            switch.assertIsOn().performClick().assertIsOff()
            // The switch goes through JPushInterface, so JPush's own state shows the effect.
            assertTrue(JPushInterface.isPushStopped(app))
            assertEquals("通知已关闭", ShadowToast.getTextOfLatestToast())
            switch.performClick().assertIsOn()
            assertFalse(JPushInterface.isPushStopped(app))

            compose.onNodeWithText("清除缓存").performClick()
            compose.onNodeWithText("确定").performClick()
            compose.onNodeWithText("0M").assertExists()
            assertFalse(cached.exists())
            assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast())

            compose.onNodeWithText("版本更新").performClick()
            var activity: SettingActivity? = null
            // onActivity hands out the instance so its fragments and started intents can be read.
            scenario.onActivity { activity = it }
            // The dialog appears only after the request returns, so the lookup is retried until it
            // finds one.
            val dialog = await("the update dialog", compose) { activity!!.supportFragmentManager.fragments.firstOrNull { it is UpdateVersionDialogFragment } as UpdateVersionDialogFragment? }
            dialog.requireView().findViewById<View>(R.id.content_text).performClick()
            // content_text leads to the market page for this package.
            assertEquals(Uri.parse("market://details?id=${app.packageName}"), shadowOf(activity).nextStartedActivity.data)

            compose.onNodeWithText("帮助反馈").performClick()
            assertEquals(FeedbackListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            compose.onNodeWithText("关于我们").performClick()
            assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun publish(version: Int, force: Int) {
        // The backend's config map, whose two keys hold the newest and the forced Android version.
        val config = backend.store.data["config"] as MutableMap<String, Any?>
        config["global_setting_version_android"] = version
        config["global_setting_force_version_android"] = force
    }

    /**
     * The scenario is left open so the returned activity stays alive for the caller.
     */
    private fun checkUpdate(): SettingActivity {
        var activity: SettingActivity? = null
        ActivityScenario.launch(SettingActivity::class.java).onActivity { activity = it }
        compose.onNodeWithText("版本更新").performClick()
        return activity!!
    }

    @Test
    fun theInstalledVersionIsTheNewestSoNoDialog() {
        // 361 gives no dialog, which shows the installed version is at least 361.
        publish(361, force = 0)
        val activity = checkUpdate()
        await("暂无新版本", compose) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "暂无新版本" } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is UpdateVersionDialogFragment })
    }

    @Test
    fun aForcedUpdateCannotBeSkippedAndClosingLeavesTheApp() {
        // A forced version equal to the new one means the update cannot be skipped.
        publish(362, force = 362)
        val activity = checkUpdate()
        val dialog = await("the update dialog", compose) { activity.supportFragmentManager.fragments.firstOrNull { it is UpdateVersionDialogFragment } as UpdateVersionDialogFragment? }
        // An uncancelable dialog cannot be closed with back or an outside tap.
        assertFalse(shadowOf(dialog.dialog!!).isCancelable)
        // With the update forced, clicking title_text finishes the activity.
        dialog.requireView().findViewById<View>(R.id.title_text).performClick()
        assertTrue(activity.isFinishing)
    }
}
