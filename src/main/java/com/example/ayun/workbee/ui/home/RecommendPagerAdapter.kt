/*
 * Builds one RecommendFragment page per category for a ViewPager2, passing each page its index and
 * its category id.
 */
package com.example.ayun.workbee.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.ayun.workbee.data.remote.ConfigData

/**
 * 推荐列表横向分页 Adapter
 */
internal class RecommendPagerAdapter(
    fragment: Fragment,
    private val categories: List<ConfigData.Category>
) : FragmentStateAdapter(fragment) {
    
    /**
     * Page count equals the list size, and an empty list gives no pages.
     */
    override fun getItemCount(): Int = categories.size
    
    override fun createFragment(position: Int): Fragment {
        val category = categories[position]
        return RecommendFragment.newInstance(
            position = position,
            categoryId = category.id
        )
    }
}
