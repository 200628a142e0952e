/*
 * Opens the service hub and, for each of the six service labels, finds the view by its text, taps
 * it and checks the class of the started activity. The four pages with fixed content are then
 * built from the started intent and must show the empty placeholder. Training and legal are
 * skipped by package name because their pages load lists from the server.
 */
package com.example.ayun.workbee.ui.user.service

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.ayun.workbee.ui.BackendTest
import com.example.ayun.workbee.ui.user.service.financial.FinancialActivity
import com.example.ayun.workbee.ui.user.service.help.WorkersHelpActivity
import com.example.ayun.workbee.ui.user.service.legal.LegalAdviceActivity
import com.example.ayun.workbee.ui.user.service.mall.WorkersMallActivity
import com.example.ayun.workbee.ui.user.service.policy.WorkersPolicyActivity
import com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Me › 更多服务 opens each service by its word; the financial, help, mall and policy pages have no content yet. */
@RunWith(RobolectricTestRunner::class)
class ServiceActivityTest : BackendTest() {

    /**
     * A depth-first search that returns the first TextView whose whole text equals word. A label
     * that is only part of a longer text does not match.
     */
    private fun View.withText(word: String): View? = when (this) {
        is TextView -> takeIf { text.toString() == word }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(word) }
        else -> null
    }

    @Test
    fun opensEachServiceAndTheStaticPagesHaveNoContentYet() {
        val hub = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        val services = mapOf(
            "金融服务" to FinancialActivity::class.java, "技能培训" to FunctionalTrainingActivity::class.java,
            "法律咨询" to LegalAdviceActivity::class.java, "工友商城" to WorkersMallActivity::class.java,
            "工友政策" to WorkersPolicyActivity::class.java, "工友帮扶" to WorkersHelpActivity::class.java,
        )
        for ((word, screen) in services) {
            // The !! makes a missing label fail the test at once, rather than tapping nothing.
            hub.window.decorView.withText(word)!!.performClick()
            val started = shadowOf(hub).nextStartedActivity
            // The word is the assertion message, so a failure names the service.
            assertEquals(word, screen.name, started.component!!.className)
            if (screen.packageName.endsWith("training") || screen.packageName.endsWith("legal")) continue
            val page = Robolectric.buildActivity(screen, started).setup().get()
            assertTrue(word, "暂无内容" in texts(page.window.decorView))
        }
    }
}
