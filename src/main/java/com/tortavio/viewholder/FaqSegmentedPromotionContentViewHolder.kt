/*
 * Shows a FAQ card whose segments appear as tabs over a ViewPager2. Each bind sets the title and
 * rebuilds the tab setup: the old mediator is detached and tab listeners cleared, a new TabAdapter
 * gets one FAQFragment per content segment, and a new TabLayoutMediator names the tabs from the
 * adapter's page titles.
 */
package com.tortavio.viewholder

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.tortavio.activity.SplatPointsFAQActivity
import com.tortavio.adapter.TabAdapter
import analytics2.AnalyticsTracker
import com.tortavio.data.local.CardType
import com.tortavio.data.local.FAQSegmentResource
import com.tortavio.databinding.CardFaqSegmentedContentBinding
import com.tortavio.fragment.FAQFragment

class FaqSegmentedPromotionContentViewHolder(val activity: SplatPointsFAQActivity, binding: CardFaqSegmentedContentBinding, val analyticsTracker: AnalyticsTracker) :
        RecyclerView.ViewHolder(binding.root) {

    private val cardTitle = binding.cardTitle
    private val tabLayout = binding.faqTablayout
    private val viewPager = binding.faqViewpager
    /**
     * Kept so the next bind can detach it before a new mediator is attached to the same tabs and
     * pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    fun onBind(card: CardType.FAQSegmented) {
        cardTitle.text = card.segmentedCardTitle
        setupTabLayout(card.segmentTabCards)
    }

    private fun setupTabLayout(segmentTabCards: List<FAQSegmentResource>) {
        // Detaching and clearing listeners first keeps the previous adapter's mediator and tab
        // listeners from acting on the rebuilt tabs.
        tabLayoutMediator?.detach()
        tabLayout.clearOnTabSelectedListeners()
        val adapter = TabAdapter(activity, analyticsTracker)
        segmentTabCards.forEachIndexed { _, segmentTabCard ->
            when (segmentTabCard) {
                is FAQSegmentResource.FAQSegmentContent -> {
                    // Segments of any other type are skipped, so pages exist only for content
                    // segments.
                    adapter.addFragment(FAQFragment.newInstance(segmentTabCard.image, segmentTabCard.text), segmentTabCard.title)
                }
            }
        }
        viewPager.adapter = adapter
        // Keeps every page alive. The limit counts all segments; an empty list uses the default limit.
        viewPager.offscreenPageLimit = if (segmentTabCards.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else segmentTabCards.size
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.also { it.attach() }
        adapter.setFaqSegmentTabSelectedListener(tabLayout)
        Handler(Looper.getMainLooper()).postDelayed({
            adapter.notifyDataSetChanged()
        }, 200)
    }
}
