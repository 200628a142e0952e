/*
 * Feeds a ViewPager2 with one SimpleRecommendFragment per category, in list order.
 */
package com.example.ayun.workbee.ui.simple

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.ayun.workbee.data.remote.ConfigData

internal class RecommendPagerAdapter(
    fragment: Fragment,
    private val type: Int,
    private val categories: List<ConfigData.Category>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Each page gets the shared type, its index and its category's id; position runs from 0 to
        // categories.size minus 1.
        return SimpleRecommendFragment.newInstance(type, position, categories[position].id)
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
