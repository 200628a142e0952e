/*
 * Starts MainActivity on the recommend feed, opens the filter screen from its second tab text,
 * picks a group and then a work type, and hands the result back. The feed must reload to the
 * single matching post and the tab must show the picked type.
 */
package com.example.ayun.workbee.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Picking a work type on the filter screen narrows the recommend feed to it. */
class HomeFilterActivityTest : HomeJobTest() {

    @Test
    fun aPickedWorkTypeFiltersTheFeed() {
        val main = start<MainActivity>()
        val page = main.supportFragmentManager.fragments.first { it is NewRecommendFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Two posts before filtering; after filtering the same list must hold one.
        await("the feed") { list.bindingAdapter.models?.takeIf { it.size == 2 } }

        tap(page.findViewById(R.id.text_view_two))
        val filter = next<HomeFilterActivity>(main)
        val groups = filter.findViewById<RecyclerView>(R.id.first_recycler_view)
        tapText(groups, "装修装饰")
        val types = filter.findViewById<RecyclerView>(R.id.second_recycler_view)
        // The work types are awaited after the group tap, because they load for that group before
        // 水电工 can be tapped.
        await("the group's work types") { textView(types, "吊顶工") }
        tapText(types, "水电工")
        returnResult(main, filter)

        await("the feed of 水电工") { list.bindingAdapter.models?.takeIf { it.size == 1 } }
        assertEquals("鄞州区招水电工2名", (list.bindingAdapter.models!![0] as PublishEntity).title)
        // The tab text now shows the picked work type.
        assertEquals("水电工", page.findViewById<TextView>(R.id.text_view_two).text.toString())
    }
}
