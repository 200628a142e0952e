/*
 * Starts the station list, gives its only location listener a fix through HomeJobTest.fix, and
 * checks the stations that are listed and the intent that a tap on one of them starts.
 */
package com.example.ayun.workbee.ui.home.station

import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.home.HomeJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The stations around the user's fix, nearest first, and one opened. */
class PublishStationListActivityTest : HomeJobTest() {

    @Test
    fun stationsAroundTheFixListNearestFirstAndOneOpens() {
        val stations = start<PublishStationListActivity>()
        val page = stations.supportFragmentManager.fragments.first { it is PublishStationListFragment }
        // The listener is looked up on the view lifecycle, and single() fails if there is no
        // listener or more than one.
        fix(locationListeners(page.viewLifecycleOwner).single(), 29.8150, 121.5580) // 首南街道
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("the stations") { list.findViewHolderForAdapterPosition(2) }
        // Only the texts that end in the station suffix are kept, which drops the rows' other
        // labels.
        val names = texts(list).filter { it.endsWith("驿站") }
        assertEquals(listOf("鄞州首南工友驿站", "海曙南门工友驿站", "鄞州东吴工友驿站", "西湖北山工友驿站"), names)

        tapText(list, "海曙南门工友驿站")
        val detail = shadowOf(stations).nextStartedActivity
        assertEquals(StationDetailActivity::class.java.name, detail.component!!.className)
        // The id extra carries the tapped station's server id, which is 1 for the second-nearest
        // station here.
        assertEquals(1, detail.getIntExtra("id", 0))
    }
}
