/*
 * Checks that a district picked on PosterSelectStreetActivity narrows the recommend feed, and that
 * the regions loaded on the way are kept in Room. The feed first holds two posts. The picker opens
 * from the page's first_text, and opening a district loads its streets. Back press closes the
 * picker with its result, which returnResult hands to MainActivity. The feed then reloads to one
 * post of that district, and first_text shows the district's name.
 */
package com.example.ayun.workbee.ui.publish

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.home.HomeJobTest
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A district picked on the area screen narrows the feed to it; the regions stay in the Room cache. */
class PosterSelectStreetActivityTest : HomeJobTest() {

    @Test
    fun aPickedDistrictNarrowsTheFeed() {
        val main = start<MainActivity>()
        val page = main.supportFragmentManager.fragments.first { it is NewRecommendFragment }.requireView()
        val feed = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Two posts before narrowing. This count is what the later wait for one post is compared
        // against.
        await("the feed") { feed.bindingAdapter.models?.takeIf { it.size == 2 } }

        tap(page.findViewById(R.id.first_text))
        val picker = next<PosterSelectStreetActivity>(main)
        val sections = picker.findViewById<RecyclerView>(R.id.list)
        tapText(sections, "鄞州区") // the districts of the user's city are open
        await("the streets of 鄞州区") { textView(sections, "钟公庙街道") }
        assertTrue(texts(picker.window.decorView).toString(), texts(picker.window.decorView).any { it.trim() == "浙江省 > 宁波市 > 鄞州区" })
        picker.onBackPressedDispatcher.onBackPressed()
        returnResult(main, picker)

        await("the feed of 鄞州区") { feed.bindingAdapter.models?.takeIf { it.size == 1 } }
        assertEquals("鄞州区招水电工2名", (feed.bindingAdapter.models!![0] as PublishEntity).title)
        assertEquals("鄞州区", page.findViewById<TextView>(R.id.first_text).text.toString())
        // Reads the regions DAO straight from the generated Dagger component. runBlocking is used
        // because the query suspends.
        val cached = runBlocking { (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).regionsDaoProvider.get().findRegionsByPId(1068) }
        assertEquals(listOf("钟公庙街道", "首南街道", "东吴镇"), cached.orEmpty().map { it.name })
    }
}
