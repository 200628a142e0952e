/*
 * Checks that GroupSearchActivity shows three hot groups as chips. The search field appears only
 * after 搜索群聊 is tapped; typing 装修 there lists 宁波装修师傅群, and tapping it starts GroupDetailActivity
 * with id group_2.
 */
package com.example.ayun.workbee.ui.search

import android.view.View
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.group.GroupDetailActivity
import com.example.ayun.workbee.ui.home.HomeJobTest
import com.example.ayun.workbee.widget.ClearEditText
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The hot groups, and a group found by a word opened. */
class GroupSearchActivityTest : HomeJobTest() {

    @Test
    fun aGroupFoundByAWordOpensItsDetail() {
        val search = start<GroupSearchActivity>()
        val root = search.window.decorView
        val chips = root.findViewById<ChipGroup>(R.id.chip_group)
        await("the hot groups") { texts(chips).takeIf { it.size == 3 } }
        assertEquals(setOf("宁波建筑工友群", "宁波装修师傅群", "杭州工友互助群"), texts(chips).toSet())

        tapText(root, "搜索群聊")
        // find returns null until the field is shown.
        val input = await("the search field") { find(root) }
        input.value = "装修"
        tapText(root.findViewById(R.id.recycler_view_group_search_result), "宁波装修师傅群")
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(GroupDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("group_2", opened.getStringExtra("id"))
    }

    /**
     * Depth-first search for the first shown ClearEditText. A hidden view prunes its whole
     * subtree, so a field that is not visible is never returned.
     */
    private fun find(v: View): ClearEditText? = when {
        !v.isShown -> null
        v is ClearEditText -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
