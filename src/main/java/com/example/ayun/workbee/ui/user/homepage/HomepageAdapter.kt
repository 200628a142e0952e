/*
 * Supplies the pager's single page, a HomepagePublishFragment for the given user id. Any position
 * other than 0 would get an empty Fragment.
 */
package com.example.ayun.workbee.ui.user.homepage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class HomepageAdapter(activity: FragmentActivity, private val userId: Int)
    : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 1
    override fun createFragment(position: Int): Fragment =
        if (position == 0) HomepagePublishFragment.newInstance(userId) else Fragment()
}
