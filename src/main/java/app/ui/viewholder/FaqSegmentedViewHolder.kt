/*
 * Fills a FAQ card that has a title and tabbed pages. bind sets the title, then bindSegments
 * rebuilds a pager adapter from the segment list, adding one fragment page per content segment,
 * and links that adapter to the tab strip. The holder is reused across cards, so each rebuild
 * first tears down the previous mediator and tab listeners. Only the newest mediator is kept in
 * tabLayoutMediator.
 */
package app.ui.viewholder

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics2.AnalyticsTracker
import app.adapter.TabPagerAdapter
import com.tortavio.databinding.CardFaqSegmentedContentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortavio.activity.SplatPointsFAQActivity
import com.tortavio.data.local.CardType
import com.tortavio.data.local.FAQSegmentResource
import com.tortavio.fragment.FAQFragment

class FaqSegmentedViewHolder(
    private val activity: SplatPointsFAQActivity,
    binding: CardFaqSegmentedContentBinding,
    private val analyticsTracker: AnalyticsTracker
) : RecyclerView.ViewHolder(binding.root) {

    private val titleView: TextView = binding.cardTitle
    private val tabLayout: TabLayout = binding.faqTablayout
    private val viewPager: ViewPager2 = binding.faqViewpager
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun bindSegments(tabs: List<FAQSegmentResource>) {
        // Detaching and clearing first stops a reused holder from keeping the old card's mediator
        // and listeners, which would otherwise stack with the new ones.
        tabLayoutMediator?.detach()
        tabLayout.clearOnTabSelectedListeners()
        val adapter = TabPagerAdapter(activity, analyticsTracker)
        tabs.forEach {
            when (it) {
                is FAQSegmentResource.FAQSegmentContent -> {
                    adapter.addPage(FAQFragment.newInstance(it.image, it.text), it.title)
                }
            }
        }
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit =
            if (tabs.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else tabs.size
        tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            { tab, position -> tab.text = adapter.getTitle(position) }
        ).also { it.attach() }
        adapter.attachTabListener(tabLayout= tabLayout)
        // Refresh the adapter after a short delay
        Handler(Looper.getMainLooper()).postDelayed(
            { adapter.notifyDataSetChanged() },
            200
        )
    }

    fun bind(card: CardType.FAQSegmented) {
        titleView.text = card.segmentedCardTitle
        bindSegments(card.segmentTabCards)
    }
}
