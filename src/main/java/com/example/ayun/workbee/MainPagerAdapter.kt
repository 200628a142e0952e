package com.example.ayun.workbee

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.ayun.workbee.ui.group.GroupFragment
import com.example.ayun.workbee.ui.home.PublishListFragment
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import com.example.ayun.workbee.ui.user.UserFragment

/**
 * MainActivity's four pages. The bottom bar has five tabs: tab 2 opens the publish dialog, so tabs
 * 0, 1, 3 and 4 show pages 0, 1, 2 and 3.
 */
internal class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NewRecommendFragment()
        1 -> PublishListFragment()
        2 -> GroupFragment()
        else -> UserFragment()
    }
}
