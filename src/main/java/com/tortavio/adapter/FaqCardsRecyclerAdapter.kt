/*
 * Feeds a RecyclerView from a list of CardType items, choosing the view holder class by each
 * card's viewType number. loadFetchedCards replaces the list, inserts a FaqHeaderContent card at
 * index 1 and redraws. getItemViewType, onCreateViewHolder and onBindViewHolder then all read
 * cardData by position and switch on the same viewType codes. Binding a viewType 10 card records
 * its holder, so getFirstItemViewHolder returns null until such a card has been bound.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.activity.SplatPointsFAQActivity
import analytics2.AnalyticsTracker
import com.tortavio.data.local.CardType
import com.tortavio.databinding.CardFaqPromotionContentBinding
import com.tortavio.databinding.CardFaqSegmentedContentBinding
import com.tortavio.databinding.CardOverviewButtonNoneBinding
import com.tortavio.databinding.CardOverviewPromotionContentBinding
import com.tortavio.databinding.ItemFaqHeaderContentBinding
import com.tortavio.viewholder.FaqHeaderContentViewHolder
import com.tortavio.viewholder.FaqPromotionContentViewHolder
import com.tortavio.viewholder.FaqSegmentedPromotionContentViewHolder
import com.tortavio.viewholder.baseviewholders.BaseCardsViewHolder
import com.tortavio.viewholder.baseviewholders.PromotionContentViewHolder

class FaqCardsRecyclerAdapter(val activity: SplatPointsFAQActivity,private val analyticsTracker: AnalyticsTracker ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten by each bind of a viewType 10 card and never reset here, not even when
     * loadFetchedCards replaces the data, so it can point at a holder from an earlier list.
     */
    private var firstItemViewHolder: FaqPromotionContentViewHolder? = null
    /**
     * Owned by the adapter and only replaced through loadFetchedCards; every other method indexes
     * into it by adapter position.
     */
    private val cardData = ArrayList<CardType>()

    override fun getItemViewType(position: Int): Int {
        return cardData[position].viewType
    }

    // View types: 6 promotion, 9 FAQ segmented, 10 FAQ promotion, 11 FAQ header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            6 -> {
                PromotionContentViewHolder(
                    CardOverviewPromotionContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), analyticsTracker)
            }

            9 -> {
                FaqSegmentedPromotionContentViewHolder(activity,
                    CardFaqSegmentedContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    analyticsTracker
                )
            }

            10 -> {
                FaqPromotionContentViewHolder(activity,
                    CardFaqPromotionContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    analyticsTracker
                )
            }
            11 -> {
                FaqHeaderContentViewHolder(
                    ItemFaqHeaderContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    analyticsTracker
                )
            }
            else -> {
                // Any viewType not matched above falls back to a plain BaseCardsViewHolder, which
                // onBindViewHolder never binds.
                BaseCardsViewHolder(
                    CardOverviewButtonNoneBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

    override fun getItemCount() = cardData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = cardData[position].viewType

        // ViewType 11 and unknown codes fall through with no binding, so those rows show only
        // their inflated layout. Both casts assume a card's class agrees with its viewType; a
        // mismatch throws ClassCastException here.
        when (itemViewType) {
            6 -> {
                val viewHolder = holder as PromotionContentViewHolder
                viewHolder.onBind(cardData[position] as CardType.PromotionContent, true)
            }

            9 -> {
                val viewHolder = holder as FaqSegmentedPromotionContentViewHolder
                viewHolder.onBind(cardData[position] as CardType.FAQSegmented)
            }

            10 -> {
                val viewHolder =  holder as FaqPromotionContentViewHolder
                viewHolder.onBind(cardData[position] as CardType.FaqPromotionContent)
                // Keeps the most recently bound viewType 10 holder for getFirstItemViewHolder;
                // with several such cards, the last one bound wins.
                firstItemViewHolder = viewHolder
            }

        }
    }


    fun getFirstItemViewHolder(): FaqPromotionContentViewHolder? {
        return firstItemViewHolder
    }

    fun loadFetchedCards(cards: List<CardType>) {
        cardData.clear()
        //Add FAQ Header after the FAQ card
        val completeList = cards.toMutableList()
        // The guard matters because add(1, ...) on an empty list throws IndexOutOfBoundsException.
        // For example, [A, B] becomes [A, header, B], [A] becomes [A, header], and an empty list
        // stays empty.
        if (completeList.size > 0) {
            completeList.add(1, CardType.FaqHeaderContent())
        }
        cardData.addAll(completeList)
        // Redraws every row without item animations, since the whole list may have changed.
        notifyDataSetChanged()
    }


}
