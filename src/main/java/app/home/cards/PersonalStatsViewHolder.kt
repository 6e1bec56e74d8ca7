/*
 * Binds a horizontally paged stats card, or an error state when the first list item is neither
 * period stats nor total classes. The first bind builds the pager's adapter, snap helper, page
 * indicator and swipe listener and keeps them for reuse. Later binds only replace the stats and
 * the indicator. The chosen page lives in UserPreferenceManager.statsPreviousIndex, which each
 * bind restores by scrolling to it. Swipes refresh the indicator and send an analytics event that
 * names the previous and viewed periods.
 */
package app.home.cards

import analytics2.AnalyticsTracker
import app.adapter.PersonalStatsPagerAdapter
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScreen
import com.tortavio.databinding.CardOverviewStatsPagerBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import android.view.View
import com.tortavio.R
import com.tortavio.data.local.PersonalStatsForPeriod
import com.tortavio.data.local.PersonalStatsPeriodError
import com.tortavio.data.local.PersonalStatsTimePeriod
import com.tortavio.data.local.PersonalStatsTotalClasses
import com.tortavio.util.classes.PageIndicator
import com.tortavio.util.classes.OnScrollSnapListener
import com.tortavio.util.classes.UserPreferenceManager

class PersonalStatsViewHolder(
    binding: CardOverviewStatsPagerBinding,
    private val includeAllTime: Boolean,
    private val analyticsTracker: AnalyticsTracker
) :
    RecyclerView.ViewHolder(binding.root) {

    private val cardPagerIndicator = binding.cardPagerIndicator
    private val cardPager = binding.cardPager
    private val errorState = binding.errorState
    private val errorMessage = binding.errorView.errorMessage
    private val retryButton = binding.errorView.retryButton

    /**
     * The last selected card index, used as the "previous" half of the swipe label; each bind
     * resets it from the stored preference.
     */
    private var selectedIndex = 0
    /**
     * Null until the first bindPager call; that nullness decides whether the pager is built or
     * only refreshed.
     */
    private var pagerAdapter: PersonalStatsPagerAdapter? = null
    private var indicatorHelper: PageIndicator? = null

    /**
     * Analytics label for a card index, counted past the total-classes card when it is shown.
     * Any period index other than 1 to 3, including 0, gives "All Time".
     */
    private fun getPeriodLabel(index: Int): String = when (if (includeAllTime) index - 1 else index) {
        // With includeAllTime true, index 1 becomes 0 and gives "All Time", and index 2 becomes 1
        // and gives "This Year".
        1 -> "This Year"
        2 -> "This Month"
        3 -> "This Week"
        else -> "All Time"
    }

    fun bind(personalStats: List<Any>, userPreference: UserPreferenceManager, onRetry: ((Int) -> Unit)?) {

        // Only the first item is checked, and an empty list goes to the pager branch. Otherwise
        // that item is read as a PersonalStatsPeriodError, whose message fills the error view.
        if(personalStats.isNotEmpty() && personalStats[0] !is PersonalStatsForPeriod && personalStats[0] !is PersonalStatsTotalClasses){
            cardPager.visibility = View.GONE
            cardPagerIndicator.visibility = View.GONE
            errorState.visibility = View.VISIBLE
            errorMessage.text = (personalStats[0] as PersonalStatsPeriodError).message
            // Retry sends -1 instead of a position.
            retryButton.setOnClickListener { onRetry?.invoke(-1) }
        }else{
            cardPager.visibility = View.VISIBLE
            cardPagerIndicator.visibility = View.VISIBLE
            errorState.visibility = View.GONE
            bindPager(personalStats, userPreference)
        }

    }

    private fun bindPager(personalStats: List<Any>, userPreference: UserPreferenceManager) {
        if(pagerAdapter == null) {
            // The order is All Time, This Year, This Month, This Week. With includeAllTime, the
            // total-classes card is inserted at index 0, which shifts the rest by one and gives
            // five cards instead of four.
            val listCards = mutableListOf<PersonalStatsPagerAdapter.StatsCard>().apply {
                add(
                    PersonalStatsPagerAdapter.StatsCard.TimePeriodCard(
                        PersonalStatsTimePeriod.ALL_TIME
                    , R.string.all_time_card
                ))
                add(  PersonalStatsPagerAdapter.StatsCard.TimePeriodCard(
                    PersonalStatsTimePeriod.THIS_YEAR
                    , R.string.this_year_card
                ))
                add( PersonalStatsPagerAdapter.StatsCard.TimePeriodCard(
                    PersonalStatsTimePeriod.THIS_MONTH
                    , R.string.this_month_card
                ))
                add( PersonalStatsPagerAdapter.StatsCard.TimePeriodCard(
                    PersonalStatsTimePeriod.THIS_WEEK
                    , R.string.this_week_card
                ))

                if (includeAllTime) {
                    add(0, PersonalStatsPagerAdapter.StatsCard.TotalClassesCard)
                }
            }

            pagerAdapter =PersonalStatsPagerAdapter(listCards).apply {
                setStats(personalStats)
            }

            cardPager.apply {
                layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter = pagerAdapter
                // attachToRecyclerView throws IllegalStateException if an OnFlingListener is
                // already set, so it is cleared before the snap helper is attached.
                onFlingListener = null
            }
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(cardPager)

            // The indicator starts at the stored index, and its callback writes any chosen
            // position back to the preference through applyPeriod.
            indicatorHelper = pagerAdapter?.let {
                PageIndicator(
                    cardPagerIndicator,
                    it.itemCount,
                    userPreference.statsPreviousIndex
                ) { position ->
                    applyPeriod(userPreference, position)
                }
            }

            // This listener is created only on the first bind, so it keeps this list and card
            // count for the holder's lifetime.
            val swipeListener = OnScrollSnapListener(
                snapHelper,
                listCards.size,
                OnScrollSnapListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            ) { page ->
                onCardSwiped(listCards, this, page)
            }
            cardPager.addOnScrollListener(swipeListener)
        } else {
            // Later binds swap in new stats and create a fresh PageIndicator on the same view; the
            // snap helper and scroll listener from the first bind stay attached.
            pagerAdapter?.setStats(personalStats)
            indicatorHelper = pagerAdapter?.let {
                PageIndicator(
                    cardPagerIndicator,
                    it.itemCount,
                    userPreference.statsPreviousIndex
                ) { position ->
                    applyPeriod(userPreference, position)
                }
            }
        }

        pagerAdapter?.itemCount?.let { indicatorHelper?.setCount(it) }

        // Jumps to the stored page and then syncs selectedIndex, so the next swipe label starts
        // from that page.
        cardPager.layoutManager?.scrollToPosition(userPreference.statsPreviousIndex)

        selectedIndex = userPreference.statsPreviousIndex
    }

    private fun applyPeriod(userPreference: UserPreferenceManager, selectedOrdinal: Int) {
        userPreference.statsPreviousIndex = selectedOrdinal
    }

    private fun onCardSwiped(
        listCards: MutableList<PersonalStatsPagerAdapter.StatsCard>,
        personalStatsViewHolder: PersonalStatsViewHolder,
        page: Int
    ) {
            // The modulo keeps the index within the list; for example, page 6 with five cards
            // gives 1.
            val cardIndex = page % listCards.size
            indicatorHelper?.refreshSelection(cardIndex)
            // Log card swipe event
            analyticsTracker.trackEvent("cardNavigationSwipe", mapOf(
                "gaCat" to AnalyticsScreen.NAVIGATION.value,
                "gaAct" to AnalyticsEvent.CARD_SWIPE.value,
                "gaLab" to "[${getPeriodLabel(selectedIndex)}, ${getPeriodLabel(cardIndex)}]"))  // Selected(Prev), Viewed(Swiped) indexes

            // Updated only after logging, so the label pairs the previous card with the one just
            // viewed.
            selectedIndex = cardIndex
    }
}
