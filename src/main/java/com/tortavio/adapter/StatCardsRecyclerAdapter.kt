/*
 * Supplies a RecyclerView with stats cards built from a fixed list of card descriptors, showing
 * that list twice in a row. getItemCount doubles the size, and both getItemViewType and
 * onBindViewHolder map a position back to a card with a modulo. Assigning personalStatsData
 * rebinds every row. Each bind then looks up that card's data in the mixed list: a time-period
 * card takes the PersonalStatsForPeriod whose period matches, and the total-classes card takes the
 * first PersonalStatsTotalClasses.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.data.local.BasePersonalStatsPeriod
import com.tortavio.data.local.PersonalStatsForPeriod
import com.tortavio.data.local.PersonalStatsTimePeriod
import com.tortavio.data.local.PersonalStatsTotalClasses
import com.tortavio.databinding.CardOverviewStatsBinding
import com.tortavio.databinding.CardTotalClassesBinding

class StatCardsRecyclerAdapter(val cards: List<PersonalStatsCard>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Card descriptors are fixed at construction, since cards is a read-only val, so only
     * personalStatsData changes what a card shows.
     */
    sealed class PersonalStatsCard {
        /**
         * timePeriod is compared against PersonalStatsForPeriod.period when binding, and
         * titleResource is handed to the holder as the card title.
         */
        data class TimePeriodCard(val timePeriod: PersonalStatsTimePeriod, @StringRes val titleResource: Int) :
            PersonalStatsCard()

        object TotalClassesCard : PersonalStatsCard()
    }

    companion object {
        /**
         * onCreateViewHolder treats any view type other than VIEW_TYPE_PERSONAL_STATS as the
         * total-classes layout.
         */
        const val VIEW_TYPE_PERSONAL_STATS = 0
        const val VIEW_TYPE_TOTAL_CLASSES = 1
    }

    // Keep track of our real item count, as getItemCount reports twice as many items
    val actualItemCount = cards.size
    /**
     * The list mixes period entries and total-class entries, and every assignment refreshes all
     * rows, even when the same list is assigned again.
     */
    var personalStatsData: List<BasePersonalStatsPeriod> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // With 3 cards there are 6 positions, and position 4 gives 4 % 3 = 1, the second card.
        val itemViewPosition = position % cards.size
        return when (cards[itemViewPosition]) {
            is PersonalStatsCard.TimePeriodCard -> VIEW_TYPE_PERSONAL_STATS
            is PersonalStatsCard.TotalClassesCard -> VIEW_TYPE_TOTAL_CLASSES
        }
    }

    /**
     * Card i appears at positions i and i + cards.size.
     */
    override fun getItemCount() = cards.size * 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PERSONAL_STATS) {
            val binding = CardOverviewStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StatsCardViewHolder(binding)
        } else {
            val binding = CardTotalClassesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TotalClassesViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewPosition = position % cards.size
        when (val card = cards[itemViewPosition]) {
            is PersonalStatsCard.TimePeriodCard -> {
                // When no entry matches the card's period, an empty list is passed, which the
                // holder shows as its loading skeleton.
                val periodData = personalStatsData.filterIsInstance<PersonalStatsForPeriod>().find {
                    it.period == card.timePeriod
                }?.items ?: emptyList()

                (holder as StatsCardViewHolder).onBind(periodData, card.titleResource)
            }
            is PersonalStatsCard.TotalClassesCard -> {
                // Null when no total-classes entry is present, and the holder receives that null.
                val totalClasses = personalStatsData.filterIsInstance<PersonalStatsTotalClasses>().firstOrNull()
                (holder as TotalClassesViewHolder).onBind(totalClasses?.totalClasses)
            }
        }
    }
}
