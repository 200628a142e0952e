/*
 * Checks that LocationSearchActivity lists hot cities and provinces. Typing 南京 and tapping 南京市
 * closes the picker with RESULT_OK and a LocationInfo for 南京市, number 13, under the region extra.
 */
package com.example.ayun.workbee.ui.search

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.LocationInfo
import com.example.ayun.workbee.ui.home.HomeJobTest
import com.example.ayun.workbee.widget.ClearEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The city picker, its hot cities and provinces, and a city found by name. */
class LocationSearchActivityTest : HomeJobTest() {

    @Test
    fun aCityFoundByNameIsReturned() {
        val picker = start<LocationSearchActivity>()
        val root = picker.window.decorView
        // Extra texts on screen don't matter. takeIf keeps the wait going only while any of the
        // five names is missing.
        await("the hot cities and provinces") { texts(root).takeIf { it.containsAll(listOf("宁波市", "杭州市", "南京市", "浙江省", "江苏省")) } }

        tapText(root, "搜索城市")
        val input = await("the search field") { find(root) }
        input.value = "南京"
        val results = root.findViewById<RecyclerView>(R.id.recycler_view_group_search_result)
        tapText(results, "南京市")
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // LocationInfo is compared with equals, so both the name and the number must match.
        assertEquals(LocationInfo("南京市", 13), shadowOf(picker).resultIntent.getParcelableExtra<LocationInfo>("region"))
    }

    /**
     * Returns the first shown ClearEditText, depth first. A hidden view keeps its children out of
     * the search, so null means the field is not visible yet.
     */
    private fun find(v: View): ClearEditText? = when {
        !v.isShown -> null
        v is ClearEditText -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
