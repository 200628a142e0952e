package com.example.ayun.workbee

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
}
