/*
 * Feeds a ViewPager2 from two parallel lists, one of fragments and one of page titles, and styles
 * the TabLayout that goes with it. Pages arrive one at a time through addFragment, which does not
 * notify, or all at once through addData, which replaces both lists and then notifies. Item ids
 * come from each fragment's hashCode, and containsItem uses the same rule, so ids follow fragment
 * instances rather than positions. setTabIndicators needs the tabs to exist already and one tab to
 * be selected. setFaqSegmentTabSelectedListener reports tab changes through the optional tracker.
 */
package com.tortavio.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.tortavio.R
import analytics2.AnalyticsTracker
import com.tortavio.analytics.google.GAAction

class TabAdapter : FragmentStateAdapter {

    /**
     * Always replaced with a new list rather than changed in place; entry i pairs with
     * pageTitleList entry i.
     */
    private var fragmentList: List<Fragment> = listOf()

    private var pageTitleList: List<String> = listOf()

    /**
     * Position of the last FAQ tab that was reported; starting at -1 means the first selection
     * always differs and is reported.
     */
    private var previousFaqTabSelected = -1

    /**
     * When null, the FAQ listener sends nothing but still records the position.
     */
    private var analyticsTracking: AnalyticsTracker? = null

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        analyticsTracking: AnalyticsTracker? = null
    ) : super(fragmentManager, lifecycle) {
        this.analyticsTracking = analyticsTracking
    }

    constructor(
        fragmentActivity: FragmentActivity,
        analyticsTracking: AnalyticsTracker? = null
    ) : super(fragmentActivity) {
        this.analyticsTracking = analyticsTracking
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Derived from the fragment's hashCode, so the id stays with the instance when pages are
     * reordered; containsItem must use the same derivation.
     */
    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    /**
     * Scans the list comparing the same hashCode-derived id that getItemId returns.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragmentList.firstOrNull { it.hashCode().toLong() == itemId } != null
    }

    fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * A negative position returns null instead of throwing, but a position past the end still
     * throws.
     */
    fun getPageTitle(position: Int): CharSequence? {
        return if (position >= 0) pageTitleList[position] else null
    }

    /**
     * Copies each list and appends, so both lists stay the same length; nothing is notified, so a
     * caller adding pages to an attached adapter has to notify on its own.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentList = fragmentList.toMutableList().apply {
            add(fragment)
        }

        pageTitleList = pageTitleList.toMutableList().apply {
            add(title)
        }
    }

    /**
     * Both lists are rebuilt from the pairs, with the title first and the fragment second; an
     * empty list leaves zero pages.
     */
    fun addData(pageData: List<Pair<String, Fragment>>) {
        pageTitleList = pageData.map { it.first }
        fragmentList = pageData.map { it.second }
        notifyDataSetChanged()
    }

    fun setTabIndicators(tabLayout: TabLayout,
                         marginStart: Int = tabLayout.resources.getDimensionPixelSize(R.dimen.margin_full_half),
                         marginEnd: Int = tabLayout.resources.getDimensionPixelSize(R.dimen.margin_full_half)) {
        // The TabLayout's first child is taken as the strip that holds one view per tab.
        val tabs = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i)
            // Zeroing the horizontal padding and the minimum width lets each tab shrink to its
            // text, so the margins set below alone space the tabs.
            tab.setPadding(0, tab.paddingTop, 0, tab.paddingBottom)
            tab.minimumWidth = 0
            (tab.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.marginStart = marginStart
                this.marginEnd = marginEnd
            }
        }

        // If no tab is selected, selectedTabPosition is -1, getTabAt returns null and the !!
        // throws.
        val selectedTab = tabLayout.getTabAt(tabLayout.selectedTabPosition)!!

        // Styles the tab that is already selected, because the listener added next only fires on
        // later changes.
        setTabIndicatorFont(tabLayout, selectedTab, isSelected = true)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabIndicatorFont(tabLayout, tab, isSelected = true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabIndicatorFont(tabLayout, tab, isSelected = false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setTabIndicatorFont(tabLayout: TabLayout, selectedTab: TabLayout.Tab, isSelected: Boolean) {
        val vg = tabLayout.getChildAt(0) as ViewGroup
        // Finds the tab's view by its position in the strip and takes the label as the
        // LinearLayout's second child.
        val vgTab = vg.getChildAt(selectedTab.position) as LinearLayout
        val tabTextView = vgTab.getChildAt(1) as TextView
        val lightCondFont = ResourcesCompat.getFont(tabLayout.context, R.font.klavika_light_cond)
        val mediumCondFont = ResourcesCompat.getFont(tabLayout.context, R.font.klavika_medium_cond)

        if (isSelected) {
            tabTextView.setTypeface(mediumCondFont, Typeface.NORMAL)
        } else if (!isSelected) {
            tabTextView.setTypeface(lightCondFont, Typeface.NORMAL)
        }
    }

    fun setFaqSegmentTabSelectedListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, selecting tab 2 and then tab 0 reports both and leaves 0 stored,
                // while a selection at the stored position is skipped.
                if (!(tab.position == previousFaqTabSelected)) {
                    // A tab whose text is null is sent as the string "null" in gaVal.
                    analyticsTracking?.trackEvent("faqSegmentTapped", mapOf(
                            "gaCat" to "SPLAT_POINT_FAQ_SEGMENT",
                            "gaAct" to GAAction.DISPLAY_SPLATS_POINT_FAQ.value,
                            "gaLab" to "Splat Points FAQ",
                            "gaVal" to "${tab.text}"
                    ))
                    previousFaqTabSelected = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

}
