package com.example.ayun.workbee

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every job starts from the launcher: the manifest must make SplashActivity the one launcher
 * activity.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestTest {

    @Test
    fun launcherIsSplashActivity() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val pm = context.packageManager
        val splash = "com.example.ayun.workbee.ui.SplashActivity"
        assertEquals(splash, pm.getLaunchIntentForPackage(context.packageName)!!.component!!.className)
        val launchers = pm.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName),
            PackageManager.MATCH_ALL
        )
        assertEquals(listOf(splash), launchers.map { it.activityInfo.name })
    }

    /** Each of the app's own screens in the manifest is created as Android creates it, with its layout and resources. */
    @Test
    fun everyAppActivityIsCreated() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        // These take what their callers hand in (chat info, a session id, a route, the loaded settings); their jobs' tests start them so.
        val handedIn = listOf("group.GroupChatActivity", "live.LiveDataActivity", "user.UserActivity", "user.about.CompanyAddressActivity")
        val own = info.activities!!.map { it.name }.filter { n -> n.startsWith("com.example.ayun") && handedIn.none { n.endsWith(".ui.$it") } }
        assertTrue(own.size > 40)
        val failed = own.filter { name ->
            runCatching { Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity::class.java)).setup() }
                .onFailure { println("$name: $it") }.isFailure
        }
        assertEquals(emptyList<String>(), failed)
    }
}
