/*
 * Two Robolectric tests add a JobWallFragment straight into MainActivity's content view and read
 * it through its views. The first waits for the list's second row, then checks the row count, the
 * area label, the posts' text and the station list that the heart icon starts. The second picks an
 * area through the street picker and checks that the label still shows it after the fragment's
 * view is made again. Both tests rely on HomeJobTest's await, tap and next to step the paused main
 * looper.
 */
package com.example.ayun.workbee.ui.home.job

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.home.HomeJobTest
import com.example.ayun.workbee.ui.home.station.PublishStationListActivity
import com.example.ayun.workbee.ui.publish.PosterSelectStreetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The agent job wall of the user's area, and its way to the stations. */
class JobWallFragmentTest : HomeJobTest() {

    @Test
    fun theWallListsTheAreasAgentPostsAndOpensTheStations() {
        val main = start<MainActivity>()
        val wall = JobWallFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, wall).commitNow()
        val list = wall.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Position 1 has a view holder only after both posts have loaded and been laid out, so the
        // item count below is read after the load.
        await("the wall") { list.findViewHolderForAdapterPosition(1) }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("宁波市", wall.requireView().findViewById<TextView>(R.id.text1_view).text.toString())
        val shown = texts(list)
        // Each of the two rows must show one publish-time line, so a count of 2 ties a time label
        // to every row.
        assertTrue(shown.toString(), "商铺装修水电改造，工期约一个月。" in shown && shown.count { it.startsWith("发布时间：") } == 2)

        tap(wall.requireView().findViewById(R.id.heart_img))
        assertEquals(PublishStationListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPickedAreaStaysOnTheLabelWhenTheWallIsShownAgain() {
        val main = start<MainActivity>()
        val wall = JobWallFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, wall).commitNow()
        await("the wall") { wall.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1) }

        tap(wall.requireView().findViewById(R.id.text1_view))
        val picker = next<PosterSelectStreetActivity>(main)
        tapText(picker.findViewById(R.id.list), "鄞州区")
        // The back press finishes the picker. returnResult then checks that it is finishing and
        // hands its result to MainActivity, and from there the area reaches the fragment's label.
        picker.onBackPressedDispatcher.onBackPressed()
        returnResult(main, picker)
        assertEquals("鄞州区", wall.requireView().findViewById<TextView>(R.id.text1_view).text.toString())

        // The wall's view is made again (as on a return from the back stack): the label keeps the picked area.
        main.supportFragmentManager.beginTransaction().detach(wall).commitNow()
        main.supportFragmentManager.beginTransaction().attach(wall).commitNow()
        // One tick runs 100 ms of the main looper, so the new view's queued work has run before
        // the label is read.
        tick()
        assertEquals("鄞州区", wall.requireView().findViewById<TextView>(R.id.text1_view).text.toString())
    }
}
