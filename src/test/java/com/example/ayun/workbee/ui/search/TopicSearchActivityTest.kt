/*
 * Covers TopicSearchActivity, opened from the recommend page's search icon. Typing 木 offers 木工,
 * and tapping it opens TopicSearchResultActivity with the one 木工 post; after the field is cleared,
 * 木工 shows as a history chip. Two more cases check that clearing and retyping the same word lists
 * it again, and that a work type with no posts shows the empty text. next takes the activity the
 * given one started, which links each screen to the one before.
 */
package com.example.ayun.workbee.ui.search

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.home.HomeJobTest
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import com.example.ayun.workbee.widget.ClearEditText
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Test

/** A work type searched by a word, its posts, and the search history. */
class TopicSearchActivityTest : HomeJobTest() {

    @Test
    fun aWorkTypeFoundByAWordListsItsPostsAndStaysInTheHistory() {
        val main = start<MainActivity>()
        // The recommend page's search entry is image_view_three.
        tap(main.supportFragmentManager.fragments.first { it is NewRecommendFragment }.requireView().findViewById(R.id.image_view_three))
        val search = next<TopicSearchActivity>(main)
        search.findViewById<ClearEditText>(R.id.clear_edit_text).value = "木"
        tapText(search.findViewById(R.id.rv_search), "木工")
        val result = next<TopicSearchResultActivity>(search)
        val list = result.findViewById<RecyclerView>(R.id.recycler_view)
        await("the posts of 木工") { list.bindingAdapter.models?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("南门街道招木工3名"), list.bindingAdapter.models!!.map { (it as PublishEntity).title })
        // The search activity is still alive under the result screen. Clearing its field brings
        // back the chip group where the history appears.
        search.findViewById<ClearEditText>(R.id.clear_edit_text).value = "" // back on the search page, the field cleared
        await("the history chip") { textView(search.findViewById<ChipGroup>(R.id.chip_group), "木工") }
    }

    @Test
    fun theSameWordTypedAgainAfterClearingListsItAgain() {
        val search = start<TopicSearchActivity>()
        val input = search.findViewById<ClearEditText>(R.id.clear_edit_text)
        val found = search.findViewById<RecyclerView>(R.id.rv_search)
        input.value = "木"
        await("木工 for 木") { textView(found, "木工") }
        input.value = "" // the field cleared
        // Waits until the suggestion list is hidden, so the retyped 木 counts as a new search and
        // not unchanged text.
        await("the hot words") { found.takeIf { !it.isShown } }
        input.value = "木"
        await("木工 for 木 again") { textView(found, "木工") }
    }

    @Test
    fun aWorkTypeNobodyPostsShowsNoResults() {
        // Started directly with the category id and name extras, for a category the backend holds
        // no posts for.
        val result = start<TopicSearchResultActivity>(
            Intent(app, TopicSearchResultActivity::class.java).putExtra("categoryId", 204).putExtra("categoryName", "吊顶工"))
        await("the empty view") { textView(result.window.decorView, "暂无搜索结果") }
    }
}
