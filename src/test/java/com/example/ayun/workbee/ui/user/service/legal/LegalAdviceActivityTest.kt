/*
 * Checks the lawyer list against the backend's seeded data, the masked number on the call sheet
 * and the dial intent, and then the empty state. The empty test swaps the store's lawyers entry
 * for a list that counts down a latch whenever its size is read. That tells the test when the
 * server has built its answer without polling the UI. The original entry is restored in finally.
 */
package com.example.ayun.workbee.ui.user.service.legal

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.BackendTest
import com.example.ayun.workbee.ui.publish.CallPhoneBottomDialog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 法律咨询 lists the server's lawyers (GET lawyers); 电话咨询 opens the call sheet, which dials the lawyer. */
@RunWith(RobolectricTestRunner::class)
class LegalAdviceActivityTest : BackendTest() {

    @Test
    fun listsTheLawyersAndDialsOne() {
        val legal = Robolectric.buildActivity(LegalAdviceActivity::class.java).setup().get()
        val list = legal.findViewById<RecyclerView>(R.id.recycler_view)
        val first = await("the lawyers") { list.findViewHolderForAdapterPosition(0)?.itemView }
        // The backend serves exactly two lawyers.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(list.isShown)
        assertTrue(texts(first).toString(), texts(first).containsAll(listOf("王明", "执业律师", "宁波明理律师事务所")))

        first.findViewById<View>(R.id.telBtn).performClick()
        val sheet = await("the call sheet") { legal.supportFragmentManager.fragments.firstOrNull { it is CallPhoneBottomDialog } }
        // The sheet shows the number masked, while the dial intent below uses the full tel: URI.
        assertEquals("拨打 057****000001", sheet.requireView().findViewById<TextView>(R.id.phone_text).text)
        sheet.requireView().findViewById<View>(R.id.call_button).performClick()
        assertEquals(Uri.parse("tel:0574-87000001"), shadowOf(legal).nextStartedActivity.data)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun withNoLawyersTheEmptyViewShows() {
        val served = CountDownLatch(1)
        // The store's data map is cast to a mutable map so that one entry can be swapped for this
        // test.
        val data = backend.store.data as MutableMap<String, Any?>
        val lawyers = data["lawyers"]
        data["lawyers"] = object : AbstractList<Any?>() { // none, and it tells when the server has answered
            // Each read of size counts the latch down and reports zero, and get always throws
            // because there is nothing to fetch.
            override val size: Int get() = 0.also { served.countDown() }
            override fun get(index: Int) = throw IndexOutOfBoundsException()
        }
        try {
            val legal = Robolectric.buildActivity(LegalAdviceActivity::class.java).setup().get()
            assertTrue(served.await(20, TimeUnit.SECONDS))
            // The latch fires while the server is reading the list, before the response reaches
            // the app. A short real sleep lets the answer arrive before the looper is idled.
            Thread.sleep(300)
            shadowOf(legal.mainLooper).idle() // the answer reaches the list
            assertFalse(legal.findViewById<View>(R.id.recycler_view).isShown)
            assertTrue("暂无内容" in texts(legal.findViewById(R.id.state_layout)))
        } finally {
            // Restored in finally, so later tests see the seeded lawyers even if this one fails.
            data["lawyers"] = lawyers
        }
    }
}
