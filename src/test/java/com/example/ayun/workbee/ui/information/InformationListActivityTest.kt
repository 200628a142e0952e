/*
 * Opens the news list, taps an article title and follows the InformationDetailActivity that this
 * starts. The test waits for the detail's title, then looks for the web view under the article
 * content container. It checks that the HTML passed to the web view through loadDataWithBaseURL
 * holds the article's text.
 */
package com.example.ayun.workbee.ui.information

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.home.HomeJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The news list, and an article read in its web view. */
class InformationListActivityTest : HomeJobTest() {

    @Test
    fun anArticleOfTheListOpensWithItsTextInTheWebView() {
        val news = start<InformationListActivity>()
        val list = news.findViewById<RecyclerView>(R.id.recycler_view)
        await("the articles") { list.findViewHolderForAdapterPosition(1) }
        assertTrue(texts(list).containsAll(listOf("夏季高温施工安全提示", "工资被拖欠怎么办")))

        tapText(list, "工资被拖欠怎么办")
        val detail = next<InformationDetailActivity>(news)
        // The title is set only after the article loads, so the test polls the text instead of
        // reading it once.
        await("the title") { detail.findViewById<TextView>(R.id.text_view).text.takeIf { it == "工资被拖欠怎么办" } }
        val content = detail.findViewById<android.view.ViewGroup>(R.id.article_content)
        val web = await("the web view") { find(content) }
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html, "保留考勤和工资记录，可拨打当地劳动监察电话投诉。" in html)
        // The content container must have exactly one child.
        assertEquals(1, content.childCount)
    }

    /**
     * Depth-first, this returns the first WebView in tree order, or null.
     */
    private fun find(v: android.view.View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
