/*
 * Starts the app from its launcher intent after setting a newer Android version in the backend's
 * config. For a user who already agreed, SplashActivity starts MainActivity, which shows
 * UpdateVersionDialogFragment. The activity is then recreated as a rotation would do it, and
 * exactly one dialog must remain, whose button opens the market page for the package.
 */
package com.example.ayun.workbee.ui.setting

import android.os.Looper
import android.view.View
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.SplashActivity
import com.example.ayun.workbee.ui.login.AccountTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The global settings name a newer version, MainActivity offers it, and its button opens the market. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest : AccountTestBase() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aNewerVersionIsOfferedAndOpensTheMarket() {
        (backend.store.data["config"] as MutableMap<String, Any?>)["global_setting_version_android"] = 362L
        // A stored agreement means the splash moves on without asking for it.
        app.storage.agreeUserAgentArgs = 1 // a user who agreed before
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The intent the splash started is reused to build MainActivity, as the system would.
        val next = await("MainActivity") { shadowOf(splash).nextStartedActivity }
        val screen = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        await("the update prompt") { screen.get().supportFragmentManager.fragments.firstOrNull { it is UpdateVersionDialogFragment } }

        // A rotation rebuilds the screen, which offers the update once again.
        val main = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails on zero or on two dialogs, so the restored dialog and a new offer must not
        // stack.
        val prompt = main.supportFragmentManager.fragments.filterIsInstance<UpdateVersionDialogFragment>().single()
        prompt.dialog!!.findViewById<View>(R.id.content_text).performClick()
        val market = await("the market") { shadowOf(main).nextStartedActivity }
        // The market URI names this app's package as its id.
        assertEquals("market://details?id=${app.packageName}", market.dataString)
    }
}
