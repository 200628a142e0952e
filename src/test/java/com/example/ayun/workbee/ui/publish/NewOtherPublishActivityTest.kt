package com.example.ayun.workbee.ui.publish

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.home.HomeJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The new-demand notices of the agents in the user's area, and one opened. */
class NewOtherPublishActivityTest : HomeJobTest() {

    @Test
    fun theAreasAgentNoticesListAndOneOpensItsDetail() {
        val notices = start<NewOtherPublishActivity>() // as the push notification opens it
        val list = notices.findViewById<RecyclerView>(R.id.recycler_view)
        await("the notices") { list.findViewHolderForAdapterPosition(1) }
        assertEquals("宁波市", notices.findViewById<TextView>(R.id.tv_street).text.toString())
        assertEquals(2, list.adapter!!.itemCount) // the agent's two posts around 宁波市, not the one in 杭州
        assertTrue(texts(list).containsAll(listOf("住宅楼模板支模，包住宿，按天结算，有经验者优先。", "商铺装修水电改造，工期约一个月。")))

        tapText(list, "商铺装修水电改造，工期约一个月。")
        val detail = next<NewOtherPublishDetailActivity>(notices)
        await("the detail") { detail.findViewById<TextView>(R.id.first_text).text.takeIf { it.isNotEmpty() } }
        assertEquals("商铺装修水电改造，工期约一个月。", detail.findViewById<TextView>(R.id.first_text).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.second_text).text.startsWith("发布时间："))
    }
}
