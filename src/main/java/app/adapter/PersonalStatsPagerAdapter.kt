/*
 * Backs a pager of statistics cards whose layout comes from the card list passed in, while their
 * data arrives separately through setStats as one mixed list. Positions run through the card list
 * twice, and each position maps to card position % cards.size. A card's kind picks both the view
 * type and the holder: period cards get PersonalStatsViewHolder and the total-classes card gets
 * SummaryCountViewHolder. Binding searches the stats list by type for the entry that matches the
 * card.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.CardOverviewStatsBinding
import app.binding.ItemSummaryBinding
import com.tortavio.data.local.PersonalStatsForPeriod
import com.tortavio.data.local.PersonalStatsTimePeriod
import com.tortavio.data.local.PersonalStatsTotalClasses

class PersonalStatsPagerAdapter(private val cards: List<StatsCard>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val cardCount = cards.size

    /**
     * Holds entries of different types; only PersonalStatsForPeriod and PersonalStatsTotalClasses
     * entries are read, and anything else is skipped.
     */
    private var stats: List<Any> = emptyList()

    fun setStats(value: List<Any>) {
        stats = value
        notifyDataSetChanged()
    }

    /**
     * Twice the card count, so with 3 cards positions 0 to 5 exist and position 4 shows card 1
     * again; an empty card list gives zero items, so the modulo below is never reached.
     */
    override fun getItemCount(): Int = cards.size * 2

    override fun getItemViewType(position: Int): Int {
        return when (cards[position % cards.size]) { // view type per card kind
            is StatsCard.TimePeriodCard -> 0
            is StatsCard.TotalClassesCard -> 1
        }
    }

    /**
     * View type 0 means a period card; every other type falls to the summary holder, matching the
     * 0/1 split in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> PersonalStatsViewHolder(
            CardOverviewStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> SummaryCountViewHolder(
            ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { // binding data
        when (val item = cards[position % cards.size]) {
            is StatsCard.TimePeriodCard -> {
                (holder as PersonalStatsViewHolder).bindStats(
                    stats.filterIsInstance<PersonalStatsForPeriod>()
                        .firstOrNull {
                            // The first period entry whose period matches the card is used; if
                            // none matches, an empty list is passed, which makes the holder show
                            // its loading shimmer.
                            it.period == item.timePeriod
                        }?.items ?: emptyList(),
                    item.titleResource
                )
            }
            is StatsCard.TotalClassesCard -> {
                (holder as SummaryCountViewHolder).bindCount(
                    stats.filterIsInstance<PersonalStatsTotalClasses>().firstOrNull()
                        ?.totalClasses
                )
            }
        }

    }

    sealed class StatsCard {
        data class TimePeriodCard(
            val timePeriod: PersonalStatsTimePeriod,
            val titleResource: Int
        ) : StatsCard()

        object TotalClassesCard : StatsCard()
    }

    companion object {
        const val CARD_LIMIT = 8
    }
}
