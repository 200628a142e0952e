/*
 * Drives RefreshList with a resource and a refreshing flag held in Compose state, steps frames
 * after each change, and records the page numbers it passes to onRequest. The records show that a
 * request follows a refresh, not each Loading the resource goes through.
 */
package com.example.ayun.workbee.compose.composable

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.example.ayun.workbee.domain.util.Resource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The list that the points and honey records show, refreshed as their view models raise the flag. */
@RunWith(RobolectricTestRunner::class)
class RefreshListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aRefreshAsksForThePageOneOnceWhileItLoads() {
        val requests = ArrayList<Int>()
        var resource by mutableStateOf<Resource<List<String>>>(Resource.Loading)
        var refreshing by mutableStateOf(true)
        // Five frames of the test clock let recomposition and effects run after a state change
        // before the requests are checked.
        fun frames() = repeat(5) { compose.mainClock.advanceTimeByFrame() }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            RefreshList(resource = resource, onRequest = { requests += it }, isRefreshing = refreshing) { _, row -> Text(row) }
        }
        frames()
        resource = Resource.Success(listOf("充值5蜂蜜"))
        refreshing = false
        frames()
        // One request, though the resource went from Loading to Success and the flag from true to
        // false.
        assertEquals(listOf(1), requests) // the first load

        refreshing = true // a month picked
        frames()
        resource = Resource.Loading // the request's first answer
        frames()
        // The second 1 comes from the flag turning true again; the Loading after it adds no third.
        assertEquals(listOf(1, 1), requests)
    }
}
