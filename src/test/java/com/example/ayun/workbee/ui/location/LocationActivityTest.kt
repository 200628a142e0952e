/*
 * Drives the place picker against the test backend: after a location fix the list fills with
 * nearby places, a search word narrows it to one match, and the action button finishes the screen
 * with the picked place as a NearbyIntentData extra named "nearby".
 */
package com.example.ayun.workbee.ui.location

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.ui.home.HomeJobTest
import com.example.ayun.workbee.widget.ClearEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The places around the user's fix and those found by a word; the picked one goes back. (The map is a renderer.) */
class LocationActivityTest : HomeJobTest() {

    @Test
    fun placesAroundTheFixAndFoundByAWordAndThePickedOneIsReturned() {
        val pick = start<LocationActivity>()
        // single() also asserts that the screen registered exactly one location listener.
        fix(locationListeners(pick).single(), 29.8230, 121.5370) // 钟公庙街道, 鄞州区
        val list = pick.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until a row is bound at position 3, that is, until at least four places are
        // listed.
        await("the places around") { list.findViewHolderForAdapterPosition(3) }
        assertEquals(4, list.adapter!!.itemCount) // the four of 宁波, nearest first
        assertTrue(texts(list).toString(), texts(list).first() == "鄞州万达广场" || texts(list)[1] == "鄞州万达广场")

        pick.findViewById<ClearEditText>(R.id.search_edit_text).value = "商务"
        tap(pick.findViewById(R.id.tv_search))
        await("the place found") { list.adapter!!.itemCount.takeIf { it == 1 } }
        assertTrue(texts(list).toString(), "宁波南部商务区" in texts(list))

        tap(pick.findViewById(R.id.action_button))
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        val picked = shadowOf(pick).resultIntent.getParcelableExtra<NearbyIntentData>("nearby")!!
        assertEquals("宁波南部商务区", picked.name)
        // 29.8130 is the picked place's own latitude, not the fix's 29.8230.
        assertEquals(29.8130, picked.lat!!, 1e-6)
    }
}
