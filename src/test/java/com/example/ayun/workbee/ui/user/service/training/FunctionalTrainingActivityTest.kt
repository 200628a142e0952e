/*
 * Loads the training institution list from the backend and checks the first card. It then taps the
 * card's consult button for the call sheet and the card itself for the detail page. The detail is
 * built from the captured intent, and only its under-development text is checked.
 */
package com.example.ayun.workbee.ui.user.service.training

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.BackendTest
import com.example.ayun.workbee.ui.publish.CallPhoneBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 技能培训 lists the server's institutions (GET training_institutions); 立即咨询 opens the call sheet, a card the detail page. */
@RunWith(RobolectricTestRunner::class)
class FunctionalTrainingActivityTest : BackendTest() {

    @Test
    fun listsTheInstitutionsCallsAndOpensTheDetail() {
        val training = Robolectric.buildActivity(FunctionalTrainingActivity::class.java).setup().get()
        val list = training.findViewById<RecyclerView>(R.id.recycler_view)
        val first = await("the institutions") { list.findViewHolderForAdapterPosition(0)?.itemView }
        // The backend serves exactly two institutions.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(first).toString(), texts(first).containsAll(listOf("宁波职业技能培训中心", "电工证 焊工证")))

        first.findViewById<View>(R.id.llConsultation).performClick()
        val sheet = await("the call sheet") { training.supportFragmentManager.fragments.firstOrNull { it is CallPhoneBottomDialog } }
        // The whole sheet's texts are searched, and on failure the message lists what was found.
        assertTrue(texts(sheet.requireView()).toString(), "拨打 057****100001" in texts(sheet.requireView()))

        first.findViewById<View>(R.id.cardLayout).performClick()
        // The consult tap opened a fragment, not an activity, so the intent taken here is the card
        // tap's.
        val detail = shadowOf(training).nextStartedActivity
        assertEquals(FunctionalTrainingDetailActivity::class.java.name, detail.component!!.className)
        val page = Robolectric.buildActivity(FunctionalTrainingDetailActivity::class.java, detail).setup().get()
        assertTrue("板块开发中" in texts(page.window.decorView))
    }
}
