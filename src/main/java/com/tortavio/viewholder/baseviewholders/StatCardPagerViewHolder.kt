/*
 * Shows a swipeable row of personal-stats cards, or an error panel with a retry button when the
 * first stats entry is neither a period result nor a total-classes result. The first successful
 * bind builds the card list, adapter, snap helper, page indicator and scroll listener. Later binds
 * only swap the data and rebuild the indicator. The selected page is stored in the user preference
 * statsPreviousIndex: each bind reads it to restore the scroll position, and the indicator helper
 * writes it back. When a swipe settles, the indicator is updated and an analytics event names the
 * old and new periods.
 */
package com.tortavio.viewholder.baseviewholders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.adapter.StatCardsRecyclerAdapter
import analytics2.AnalyticsTracker
import com.tortavio.analytics.google.GAAction
import com.tortavio.analytics.google.GACategory
import com.tortavio.data.local.BasePersonalStatsPeriod
import com.tortavio.data.local.PersonalStatsForPeriod
import com.tortavio.data.local.PersonalStatsPeriodError
import com.tortavio.data.local.PersonalStatsTimePeriod
import com.tortavio.data.local.PersonalStatsTotalClasses
import com.tortavio.databinding.CardOverviewStatsPagerBinding
import com.tortavio.util.classes.OnScrollSnapListener
import com.tortavio.util.classes.RecyclerIndicatorHelper
import com.tortavio.util.classes.UserPreferenceManager

/**
 * @property showTotalClasses True includes the total classes card, False excludes the card.
 */
class StatCardPagerViewHolder(
    binding: CardOverviewStatsPagerBinding,
    private val showTotalClasses: Boolean,
    val analyticsTracker: AnalyticsTracker,
) : RecyclerView.ViewHolder(binding.root) {
    private val cardPager = binding.cardPager
    private val cardPagerIndicator = binding.cardPagerIndicator
    private val cardPagerError = binding.errorState
    private val errorMessage = binding.errorView.errorMessage
    private val retryButton = binding.errorView.retryButton
    /**
     * Stays null until the first successful bind, and doubles as the flag that setup has already
     * run for this holder.
     */
    private var cardPagerAdapter: StatCardsRecyclerAdapter? = null
    var indicatorHelper: RecyclerIndicatorHelper? = null
    /**
     * Last settled page, already reduced modulo the card count; it supplies the "from" half of the
     * swipe analytics label.
     */
    var previousPosition = 0

    fun onBind(
        personalStats: List<BasePersonalStatsPeriod>,
        userPreference: UserPreferenceManager,
        action: ((Int) -> Unit)?,
    ) {
        // Only the first entry decides the branch, and an empty list counts as success, so the
        // pager is shown with whatever data the adapter holds.
        if (personalStats.isNotEmpty()
            && personalStats[0] !is PersonalStatsForPeriod
            && personalStats[0] !is PersonalStatsTotalClasses
        ) {
            cardPager.visibility = View.GONE
            cardPagerIndicator.visibility = View.GONE
            cardPagerError.visibility = View.VISIBLE
            errorMessage.text = (personalStats[0] as PersonalStatsPeriodError).message
            // Retry reports -1 through the callback; with a null callback the button does nothing.
            retryButton.setOnClickListener {
                action?.invoke(-1)
            }
        } else {
            cardPager.visibility = View.VISIBLE
            cardPagerIndicator.visibility = View.VISIBLE
            cardPagerError.visibility = View.GONE
            onBindSuccess(personalStats, userPreference)
        }
    }

    private fun onBindSuccess(
        personalStats: List<BasePersonalStatsPeriod>,
        userPreference: UserPreferenceManager,
    ) {
        // Building the adapter only once keeps a single snap helper and scroll listener on the
        // pager when the holder is rebound.
        if (cardPagerAdapter == null) {
            val cardList =
                mutableListOf<StatCardsRecyclerAdapter.PersonalStatsCard>(
                    StatCardsRecyclerAdapter.PersonalStatsCard.TimePeriodCard(
                        PersonalStatsTimePeriod.ALL_TIME,
                        R.string.all_time,
                    ),
                    StatCardsRecyclerAdapter.PersonalStatsCard.TimePeriodCard(
                        PersonalStatsTimePeriod.THIS_YEAR,
                        R.string.this_year,
                    ),
                    StatCardsRecyclerAdapter.PersonalStatsCard.TimePeriodCard(
                        PersonalStatsTimePeriod.THIS_MONTH,
                        R.string.this_month,
                    ),
                    StatCardsRecyclerAdapter.PersonalStatsCard.TimePeriodCard(
                        PersonalStatsTimePeriod.THIS_WEEK,
                        R.string.this_week,
                    ),
                ).apply {
                    // Inserting at index 0 gives five cards: total classes, all time, this year,
                    // this month, this week. getPersonalStatsTimeStrByPosition depends on this
                    // shift.
                    if (showTotalClasses) {
                        this.add(0, StatCardsRecyclerAdapter.PersonalStatsCard.TotalClassesCard)
                    }
                }
            cardPagerAdapter =
                StatCardsRecyclerAdapter(cardList).apply {
                    personalStatsData = personalStats
                }

            cardPager.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            cardPager.adapter = cardPagerAdapter
            // Clear any existing fling listener so the snap helper can be attached.
            cardPager.onFlingListener = null
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(cardPager)

            // The indicator is sized from the adapter's actualItemCount, not cardList.size, and
            // falls back to 0 if the adapter is missing.
            val totalCount = cardPagerAdapter?.actualItemCount ?: 0
            indicatorHelper =
                RecyclerIndicatorHelper(cardPagerIndicator, totalCount, userPreference.statsPreviousIndex) {
                    userPreference.statsPreviousIndex = it
                }

            // The callback reduces the snapped position modulo the card count. For example,
            // position 7 with five cards becomes 2.
            val listener =
                OnScrollSnapListener(
                    snapHelper = pagerSnapHelper,
                    maxItems = cardList.size,
                    behavior = OnScrollSnapListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                ) { position ->
                    val newPos = position % cardList.size
                    indicatorHelper?.updateSelectedIndicator(newPos)
                    analyticsTracker.trackEvent(
                        "cardNavigationSwipe",
                        mapOf(
                            "gaCat" to GACategory.NAVIGATION.value,
                            "gaAct" to GAAction.CARD_SWIPE.value,
                            "gaLab" to "[${getPersonalStatsTimeStrByPosition(previousPosition)}, ${getPersonalStatsTimeStrByPosition(newPos)}]",
                        ),
                    )
                    previousPosition = newPos
                }

            // The listener is registered only in the setup branch, so rebinding never adds a
            // second one.
            cardPager.addOnScrollListener(listener)
        } else {
            cardPagerAdapter?.let {
                it.personalStatsData = personalStats
                val totalCount = cardPagerAdapter?.actualItemCount ?: 0
                // A fresh indicator helper is created on every rebind so that it picks up the new
                // item count and the saved index.
                indicatorHelper =
                    RecyclerIndicatorHelper(cardPagerIndicator, totalCount, userPreference.statsPreviousIndex) {
                        userPreference.statsPreviousIndex = it
                    }
            }
        }

        // Runs after either branch so the indicator layout always matches the current item count.
        indicatorHelper?.updateIndicatorLayout(cardPagerAdapter?.actualItemCount ?: 0)
        cardPager.layoutManager?.scrollToPosition(userPreference.statsPreviousIndex)
        // The saved index is copied so that the next swipe's analytics label starts from the
        // restored page.
        previousPosition = userPreference.statsPreviousIndex
    }

    /**
     * The position is shifted down by one when the total classes card is shown. For example,
     * position 2 becomes 1, which gives "This Year". Position 0 becomes -1 and matches no case, so
     * it keeps "All Time".
     */
    internal fun getPersonalStatsTimeStrByPosition(position: Int): String {
        // Time-period indices outside 0..3 fall back to "All Time".
        var periodTime = "All Time"
        // When shown, the total classes card sits at position 0, ahead of the time-period cards,
        // and is reported as "All Time".
        when (if (showTotalClasses) position - 1 else position) {
            0 -> periodTime = "All Time"
            1 -> periodTime = "This Year"
            2 -> periodTime = "This Month"
            3 -> periodTime = "This Week"
        }
        return periodTime
    }
}
