/*
 * Feeds ViewPager2 one FragmentTabIndicator page per zone description, creating each page on
 * demand from its list position.
 */
package com.tortavio.otfzonesdescription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val zone: List<ZoneDescription>): FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        /**
         * The page count is fixed at five regardless of list size, so zone must hold at least five
         * entries or createFragment throws.
         */
        private const val FRAGMENTS_COUNT = 5
    }

    override fun getItemCount(): Int {
        return FRAGMENTS_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return FragmentTabIndicator.newInstance(zone[position])
    }
}
