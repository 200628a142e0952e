/*
 * Checks TamperDetector.startProtection against the FLAG_DEBUGGABLE bit of the application's info:
 * each test builds a plain Activity through Robolectric's full lifecycle, runs the check on it and
 * reads isFinishing.
 */
package com.example.ayun.workbee.util

import android.app.Activity
import android.content.pm.ApplicationInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The protection MainActivity starts: a debuggable build is refused, the normal one runs on. */
@RunWith(AndroidJUnit4::class)
class TamperDetectorTest {

    @Test
    fun normalBuildKeepsRunning() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TamperDetector.startProtection(activity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun debuggableBuildIsStopped() {
        val info: ApplicationInfo = ApplicationProvider.getApplicationContext<android.app.Application>().applicationInfo
        // The bit goes on the application's own ApplicationInfo before the activity is built, so
        // the activity's context reports a debuggable build.
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TamperDetector.startProtection(activity)
        assertTrue(activity.isFinishing)
    }
}
