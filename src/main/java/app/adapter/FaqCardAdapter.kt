/*
 * Shows the FAQ screen's cards in a RecyclerView. setCards copies the incoming list, inserts a
 * CardType.FaqHeaderContent at index 1 unless the list is empty, and triggers a full refresh. Each
 * card's viewType picks the holder built in onCreateViewHolder and also the cast done in
 * onBindViewHolder, so a card's viewType and its CardType subclass must agree. The most recently
 * bound type-10 holder is kept in promotionHolder so callers can reach it.
 */
package app.adapter

import analytics2.AnalyticsTracker
import com.tortavio.databinding.CardOverviewButtonNoneBinding
import com.tortavio.databinding.CardOverviewPromotionContentBinding
import com.tortavio.databinding.CardFaqSegmentedContentBinding
import com.tortavio.databinding.CardFaqPromotionContentBinding
import app.binding.ItemHeaderBinding
import app.home.cards.CardHeaderViewHolder
import com.tortavio.viewholder.baseviewholders.PromotionContentViewHolder
import app.ui.viewholder.AnalyticsViewHolder
import app.ui.viewholder.FaqSegmentedViewHolder
import app.ui.viewholder.PromotionCardViewHolder
import com.tortavio.activity.SplatPointsFAQActivity
import com.tortavio.data.local.CardType

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FaqCardAdapter(
    private val activity: SplatPointsFAQActivity,
    private val analyticsTracker: AnalyticsTracker
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter; only setCards replaces its contents.
     */
    private val cards = ArrayList<CardType>()
    /**
     * Set only in onBindViewHolder. It stays null until a type-10 card is bound, then points at
     * the latest one bound, and it is not cleared when the list is replaced.
     */
    var promotionHolder: PromotionCardViewHolder? = null
        private set

    fun setCards(cards: List<CardType>){
        this.cards.clear()

        val spPromotions = cards.toMutableList()
        if (spPromotions.size > 0){
            // The header goes after the first card. A one-card list gets it appended at index 1,
            // and an empty list gets no header.
            spPromotions.add(1, CardType.FaqHeaderContent())
        }
        this.cards.addAll(spPromotions)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = cards.size
    override fun getItemViewType(position: Int): Int = cards[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View types other than 6, 9 and 10 are left unbound here, so their holders show only what
        // was inflated.
        when (cards[position].viewType) {
            6 -> (holder as PromotionContentViewHolder).onBind(cards[position] as CardType.PromotionContent, true)
            9 -> (holder as FaqSegmentedViewHolder).bind(cards[position] as CardType.FAQSegmented)
            10 ->{
                val faqPromotionHolder = (holder as PromotionCardViewHolder)
                faqPromotionHolder.bind(cards[position] as CardType.FaqPromotionContent)
                promotionHolder = faqPromotionHolder
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        6 -> {
            val binding = CardOverviewPromotionContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PromotionContentViewHolder(binding, analyticsTracker)
        }
        9 -> {
            val binding = CardFaqSegmentedContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FaqSegmentedViewHolder(activity, binding, analyticsTracker)
        }
        10 ->{
            val binding = CardFaqPromotionContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PromotionCardViewHolder(activity, binding, analyticsTracker)
        }
        11 -> {
            val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AnalyticsViewHolder(binding, analyticsTracker)
        }
        else -> {
            val binding = CardOverviewButtonNoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CardHeaderViewHolder(binding)
        }
    }
}
