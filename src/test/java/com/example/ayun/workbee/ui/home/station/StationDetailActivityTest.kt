/*
 * Adds a second picture to station 1 on the server, launches StationDetailActivity for id 1
 * through ActivityScenario, and reads its Compose content with an empty compose rule. A click on
 * the second photo must start GPreviewActivity. The test then starts that intent itself and finds
 * its ViewPager2 with a depth-first walk, so the pager's page count and current item show which
 * photo the preview opened at.
 */
package com.example.ayun.workbee.ui.home.station

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.example.ayun.workbee.ui.home.HomeJobTest
import com.previewlibrary.GPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A station's detail, its photos and feedback; a photo opens the preview at that photo. */
class StationDetailActivityTest : HomeJobTest() {

    /**
     * An empty rule works with whatever Compose content is on screen, which fits an activity that
     * ActivityScenario launches rather than the rule.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theStationShowsItsPhotosAndFeedbackAndAPhotoOpensThePreviewAtIt() {
        // The store holds pictures as an untyped list, hence the unchecked cast. It must change
        // before the launch so that the detail loads two photos.
        synchronized(backend.store) { (backend.store.stations[0]["pictures"] as MutableList<Any?>).add("static/station1_back.png") }
        // use closes the scenario when the block ends, even when an assertion fails.
        ActivityScenario.launch<StationDetailActivity>(Intent(app, StationDetailActivity::class.java).putExtra("id", 1)).use { scenario ->
            compose.waitUntil(20_000) { compose.onAllNodesWithText("海曙南门工友驿站").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("宁波市海曙区解放南路88号").assertExists()
            compose.onNodeWithText("张贴两天就招到了人").assertExists()

            // The photos are the clickable nodes that have a sibling showing 背面, and index 1 picks
            // the second of them.
            compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("背面")))[1].performClick() // the second photo
            var station: Activity? = null
            // onActivity hands out the activity, which is kept here so that its shadow's started
            // intents can be read.
            scenario.onActivity { station = it }
            val preview = shadowOf(station).nextStartedActivity
            assertEquals(GPreviewActivity::class.java.name, preview.component!!.className)
            val pager = start<GPreviewActivity>(preview).window.decorView.let { find(it) }!!
            assertEquals(2, pager.adapter!!.itemCount)
            // Current item 1 of 2 means the preview opened at the photo that was tapped.
            assertEquals(1, pager.currentItem)
        }
    }

    /**
     * A depth-first search that returns the first ViewPager2 in tree order, or null when the tree
     * has none.
     */
    private fun find(v: android.view.View): ViewPager2? = when (v) {
        is ViewPager2 -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
