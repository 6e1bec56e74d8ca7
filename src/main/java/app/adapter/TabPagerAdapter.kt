package app.adapter

import analytics2.AnalyticsTracker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.AnalyticsEvent
import com.google.android.material.tabs.TabLayout
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.tortavio.R

/**
 * Our adapter for [ViewPager2]. This is where we handle change events between tabs, such as when
 * the selected page changes, or when the tab title layout is changed.
 */
class TabPagerAdapter: FragmentStateAdapter {

    /**
     * Parallel to titles: index i in both lists describes the same page, so the two lists must
     * always be replaced or extended together.
     */
    private var fragments: List<Fragment> = emptyList()

    private var titles: List<String> = emptyList()

    /**
     * -1 matches no tab position, so the first selection always logs an event.
     */
    private var selectedTab = -1

    private var analytics : AnalyticsTracker? = null

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        analyticsParam: AnalyticsTracker? = null
    ) : super(
        fragmentManager,
        lifecycle
    ) {
        this.analytics = analyticsParam
    }

    constructor(
        fragmentActivity: FragmentActivity,
        analyticsParam: AnalyticsTracker?
    ) : super(fragmentActivity) {
        this.analytics = analyticsParam
    }



    /**
     * Overrides the default font of the tabs.
     */
    private fun applyTabTypeface(tabLayout: TabLayout, tab: TabLayout.Tab, isSelected: Boolean) {
        // Assumes the TabLayout's first child is the strip holding one view per tab in tab order,
        // and that the title TextView is child 1 of each tab view.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        val tabRoot = tabStrip.getChildAt(tab.position) as LinearLayout
        val title = tabRoot.getChildAt(1) as TextView

        // Both typefaces are loaded on every call, including every tab change.
        val normal = ResourcesCompat.getFont(tabLayout.context, R.font.oswaldmedium)
        val bold = ResourcesCompat.getFont(tabLayout.context, R.font.oswaldbold)

        if (isSelected) {
            title.setTypeface(bold, Typeface.NORMAL)
        } else {
            title.setTypeface(normal, Typeface.NORMAL)
        }
    }

    /**
     * Sets the page data for this adapter, replacing the current titles and fragments.
     */
    fun setPageData(pageData: List<Pair<String, Fragment>>) {
        // Both lists are rebuilt from the same pairs, so their sizes always match after this call.
        titles = pageData.map { it.first }
        fragments = pageData.map { it.second }
        notifyDataSetChanged()
    }

    /**
     * Adds a new page (fragment) to the list of pages.
     */
    fun addPage(fragment: Fragment, title: String) {
        // The fields hold read-only lists, so each add copies into a new list and reassigns it.
        // Unlike setPageData, this does not call notifyDataSetChanged.
        fragments = fragments.toMutableList().apply {
            add(fragment)
        }
        titles = titles.toMutableList().apply {
            add(title)
        }
    }

    /**
     * Gets the fragment at the specified position.
     */
    fun getFragment(position: Int) = fragments[position]

    /**
     * Gets the title at the specified position.
     */
    fun getTitle(index: Int): CharSequence? = when (index) {
        in 0..Int.MAX_VALUE -> titles[index]
        else -> null
    }

    /**
     * Registers a tab selected listener on the specified layout, which is bound to the adapter
     * (this object).
     */
    fun attachTabListener(
        tabLayout: TabLayout,
    ) {

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Logs only when the position differs from the last logged one. Re-taps go to
                // onTabReselected, which does nothing here.
                if (tab.position != selectedTab) {
                    analytics?.trackEvent(
                        "faqSegmentTapped",
                        mapOf(
                            "gaCat" to "SPLAT_POINT_FAQ_SEGMENT",
                            "gaAct" to AnalyticsEvent.DISPLAY_SPLATS_POINT_FAQ.value,
                            "gaLab" to "Splat Points FAQ",
                            "gaVal" to "${tab.id}"
                        )
                    )
                    // Updated only after logging, so selectedTab always holds the last position
                    // that was logged.
                    selectedTab = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

    }

    /**
     * Sets the padding between the tabs in the [TabLayout].
     */
    fun setTabPadding(
        tabLayout: TabLayout,
        startMargin: Int = tabLayout.resources.getDimensionPixelSize(R.dimen.padding_medium),
        endMargin: Int = tabLayout.resources.getDimensionPixelSize(R.dimen.padding_medium),
    ) {
        // Horizontal padding and minimum width are cleared so each tab's width follows its
        // content, and spacing comes only from the margins below.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (tabIndex in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(tabIndex)
            tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
            tabView.minimumWidth = 0
            (tabView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = startMargin
                marginEnd = endMargin
            }
        }

        // Apply the selected font to the currently selected tab.
        applyTabTypeface(tabLayout, tabLayout.getTabAt(tabLayout.selectedTabPosition)!!, true)

        // Make sure the tab's font change on tab selection..
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selection and unselection both re-apply the typeface, so only the selected title is
            // bold.
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabTypeface(tabLayout, tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyTabTypeface(tabLayout, tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must use the same id scheme as getItemId. FragmentStateAdapter calls this to decide
        // whether a saved fragment id still belongs to a page after setPageData.
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new fragment, so each position always maps to
        // the fragment given in setPageData or addPage.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * The id comes from the fragment's hashCode, so it changes whenever the instance at this
     * position is replaced.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
