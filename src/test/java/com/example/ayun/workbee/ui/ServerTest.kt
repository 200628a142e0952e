package com.example.ayun.workbee.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.example.ayun.workbee.App
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import workbee.backend.Backend

/** The root of the job tests' bases: the backend stand-in for each test class, and the app pointed at it by its setting (read when the DI graph builds the services). */
abstract class ServerTest {

    companion object {
        lateinit var backend: Backend

        /** The clock at the end of the last test: a phone's clock runs on from screen to screen, while Robolectric's starts again in each test (the app's tap guards remember the last tap's time). */
        private var clockAtLastEnd = 0L

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start()
            System.setProperty("workbee.api.url", backend.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("workbee.api.url")
        }
    }

    val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun carryTheClockOn() = ShadowSystemClock.advanceBy(Duration.ofMillis(clockAtLastEnd))

    @After
    fun keepTheClock() {
        clockAtLastEnd = SystemClock.elapsedRealtime()
    }

    /** Lets the main looper run what is due (a base may also step the clock or Compose's frames). */
    open fun tick() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [tick] and waits (up to 20 s) until [value] gives something other than null, while the app's work runs on other threads. */
    fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            tick()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})" }
            Thread.sleep(20)
        }
    }

    /** Activity [A], started by [intent] and built as Android builds it. */
    inline fun <reified A : Activity> start(intent: Intent = Intent(app, A::class.java)): A =
        Robolectric.buildActivity(A::class.java, intent.setClass(app, A::class.java)).setup().get()

    /** The dialog fragments shown by [fm] and the fragments under it. */
    fun shownDialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap { f ->
        listOfNotNull((f as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }) + shownDialogs(f.childFragmentManager)
    }
}
