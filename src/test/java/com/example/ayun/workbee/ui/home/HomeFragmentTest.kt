package com.example.ayun.workbee.ui.home

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.search.LocationSearchActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The legacy home, one tab of posts per category, with follow and call on each row. */
class HomeFragmentTest : HomeJobTest() {

    @Test
    fun categoryTabsListTheirPostsAndARowFollowsAndCallsItsPoster() {
        val mobile = "13700000015"
        login(mobile)
        val me = synchronized(backend.store) { backend.store.userByMobile(mobile)!!.also { it.realname = 1 } }
        app.storage.workTypeId = 102 // the work type the user picked earlier (钢筋工)
        app.storage.workTypeName = "钢筋工"
        val main = start<MainActivity>()
        val home = HomeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        // One tab per work type of its group, the picked one open.
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tab_layout)
        await("the work type tabs") { tabs.takeIf { it.tabCount == 5 } }
        assertEquals(listOf("木工", "钢筋工", "瓦工", "架子工", "电焊工"), texts(tabs))
        assertEquals(1, tabs.selectedTabPosition)

        // A city picked on the location label: the label shows it and the open tab lists its posts,
        // from the side the user is on (seeking work).
        tap(home.requireView().findViewById(R.id.second_text_view))
        val picker = next<LocationSearchActivity>(main)
        tapText(picker.window.decorView, "杭州市")
        returnResult(main, picker)
        assertEquals("杭州市", home.requireView().findViewById<TextView>(R.id.second_text_view).text.toString())
        val page = await("the open tab's page") {
            home.childFragmentManager.fragments.firstOrNull { it.isResumed && it.arguments?.getInt("category_id") == 102 }?.view
        }
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        val row = await("the first tab's posts") { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(texts(row).toString(), "十年钢筋工经验，可带班组，宁波杭州均可。" in texts(row))
        assertEquals(1, list.adapter!!.itemCount)

        tap(row.findViewById(R.id.follow_status))
        await("the follow on the server") { synchronized(backend.store) { me.followings[2] } }

        tap(row.findViewById(R.id.tv_phone))
        await("the call sheet's first-call notice") {
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        }
        assertTrue(synchronized(backend.store) { backend.store.contacts.any { it.first == me.id && it.second == 2 } })
    }
}
