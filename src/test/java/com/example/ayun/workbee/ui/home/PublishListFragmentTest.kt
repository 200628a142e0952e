package com.example.ayun.workbee.ui.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.information.InformationListActivity
import com.sunfusheng.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import workbee.backend.Post

/** The job list, ten posts a page, its sort words, the notice marquee, and a reload to nothing. */
class PublishListFragmentTest : HomeJobTest() {

    @Test
    fun jobListPagesOnShowsTheNoticesAndReloadsOnADoubleTapOfItsTab() {
        val store = backend.store
        val added = synchronized(store) {
            (1..10).map { i ->
                Post(store.next("post"), 1).apply {
                    party = 1; title = "南门招小工$i"; content = "工地搬运"; categories = listOf(401)
                    town = store.regions[4]; lat = town!!.lat; lng = town!!.lng
                }.also { store.posts[it.id] = it }.title
            }
        }
        val main = start<MainActivity>()
        val bar = main.findViewById<ViewGroup>(R.id.navigation_view)
        tap(bar.getChildAt(1))
        val page = main.supportFragmentManager.fragments.first { it is PublishListFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        fun titles() = list.bindingAdapter.models.orEmpty().map { (it as PublishEntity).title }

        await("page 1") { titles().takeIf { it.size == 10 } }
        assertEquals(added.toSet(), titles().toSet()) // the latest first
        list.scrollBy(0, 1_000_000)
        await("page 2, appended") { titles().takeIf { it.size == 12 } }
        assertEquals(listOf("南门街道招木工3名", "鄞州区招水电工2名"), titles().drop(10))
        assertEquals(listOf("附近", "最新"), texts(page.findViewById(R.id.filter_view)))

        // The notices run in the marquee; a tap on one opens the news list.
        val marquee = page.findViewById<MarqueeView>(R.id.marquee_view)
        await("the notices") { marquee.currentView?.takeIf { texts(marquee).isNotEmpty() } }
        assertEquals(2, marquee.childCount)
        tap(marquee.currentView)
        assertEquals(InformationListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // With nothing left on the server, a double tap on the tab reloads page 1: the empty view.
        synchronized(store) { store.posts.values.forEach { it.deleted = true } }
        doubleTap(bar.getChildAt(1))
        await("the empty view") { textView(page, "暂无内容") }
    }
}
