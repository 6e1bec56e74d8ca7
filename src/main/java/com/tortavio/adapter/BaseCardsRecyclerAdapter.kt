/*
 * Shows a list of home cards, each described by a card object whose viewType number picks the
 * layout and view holder to create and how it is bound. The full list is replaced through
 * loadFetchedCards. Cards such as last class, next class, promotion, referral and heart rate carry
 * their own data. The helpful tip, stats and guided workout cards instead read adapter properties,
 * and setting any of those redraws every card. Click callbacks are looked up in cardActions by the
 * same viewType number. The targeted change and hide methods only affect cards already loaded, so
 * they do nothing until loadFetchedCards has filled the list.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import analytics2.AnalyticsTracker
import com.tortavio.data.local.BaseHelpfulTipItem
import com.tortavio.data.local.BasePersonalStatsPeriod
import com.tortavio.data.local.CardType
import com.tortavio.data.local.ReferralContent
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.databinding.CardBaseAspireContainerBinding
import com.tortavio.databinding.CardHomeMaxHrBinding
import com.tortavio.databinding.CardOverviewButtonGradientBinding
import com.tortavio.databinding.CardOverviewButtonNoneBinding
import com.tortavio.databinding.CardOverviewEmptyGoneBinding
import com.tortavio.databinding.CardOverviewGuidedWorkoutBaseFeedContentBinding
import com.tortavio.databinding.CardOverviewLastClassContainerBinding
import com.tortavio.databinding.CardOverviewNextClassContainerBinding
import com.tortavio.databinding.CardOverviewPromotionChallengeBinding
import com.tortavio.databinding.CardOverviewPromotionContentBinding
import com.tortavio.databinding.CardOverviewStatsPagerBinding
import com.tortavio.databinding.CardReferralBinding
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewholder.baseviewholders.AspireStatsViewHolder
import com.tortavio.viewholder.baseviewholders.BaseCardsEmptyViewHolder
import com.tortavio.viewholder.baseviewholders.HelpfulTipViewHolder
import com.tortavio.viewholder.baseviewholders.HomeMaxHeartRateViewHolder
import com.tortavio.viewholder.baseviewholders.LastClassViewHolder
import com.tortavio.viewholder.baseviewholders.NextClassViewHolder
import com.tortavio.viewholder.baseviewholders.PromotionChallengeViewHolder
import com.tortavio.viewholder.baseviewholders.PromotionContentViewHolder
import com.tortavio.viewholder.baseviewholders.ReferralCardViewHolder
import com.tortavio.viewholder.baseviewholders.StartWorkoutViewHolder
import com.tortavio.viewholder.baseviewholders.StatCardPagerViewHolder
import com.tortavio.viewmodel.fragments.homeV2.hometabs.HRCardModel

import renverio.data.local.contentfulvod.GuidedWorkoutBaseFeedV2
import renverio.viewholder.baseviewholders.GuidedWorkoutBaseFeedViewHolder

/**
 * cardActions maps a card viewType number to its click callback. countryCodeId defaults to -1 and
 * is only passed to the feature flag check when a next-class holder is created.
 */
class BaseCardsRecyclerAdapter(
    cardActions: Map<Int, ((Int) -> Unit)>,
    private val showTotalClasses: Boolean,
    private val userPreference: UserPreferenceManager,
    private val analyticsTracker: AnalyticsTracker,
    private val countryCodeId : Int = -1,
    private val bookWithMeOnClickListener: (BookingClassResultViewModel) -> Unit,
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Order here is display order. Each entry's own viewType decides both the holder created and
     * the bind branch taken.
     */
    private val cardData = arrayListOf<CardType>()
    /**
     * A copy of the constructor map, so later changes to the caller's map do not reach the
     * adapter. A missing key yields null, which is handed to the holder as its callback.
     */
    private val cardActions = cardActions.toMutableMap()

    /**
     * The setter acts only when the new value differs by equals. It recomputes
     * baseFeedGuidedCount, giving 0 when the feed or any nested list is null. It then rebinds
     * every card, not only the guided workout card.
     */
    var baseFeedGuidedWorkoutBaseFeed: GuidedWorkoutBaseFeedV2? = GuidedWorkoutBaseFeedV2()
        set(value) {
            if (field != value) {
                field = value
                baseFeedGuidedCount = field?.guidedWorkoutsList?.guidedWorkoutList?.size ?: 0
                notifyDataSetChanged()
            }
        }
    /**
     * Read by every bind of a viewType 2 stats card. A changed list rebinds all cards.
     */
    var personalStats: List<BasePersonalStatsPeriod> = listOf()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * Read when binding a viewType 1 tip card. Assigning a value equal to the current one triggers
     * no redraw.
     */
    var helpfulTip: BaseHelpfulTipItem? = BaseHelpfulTipItem()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Number of guided workouts in the current feed. It is kept in step by the
     * baseFeedGuidedWorkoutBaseFeed setter.
     */
    private var baseFeedGuidedCount = 0

    /**
     * Because the type comes from the card itself, RecyclerView recycles holders only between
     * cards sharing the same number.
     */
    override fun getItemViewType(position: Int): Int {
        return cardData[position].viewType
    }

    /**
     * Handles 0 to 8, 12 and 13. Any other number, including -1 or for example 9, inflates the
     * empty card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = CardOverviewButtonGradientBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StartWorkoutViewHolder(
                    binding = binding,
                )
            }
            1 -> {
                val binding = CardOverviewButtonNoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HelpfulTipViewHolder(
                    binding = binding
                )
            }
            2 -> {
                val binding = CardOverviewStatsPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StatCardPagerViewHolder(
                    binding,
                    showTotalClasses = showTotalClasses,
                    analyticsTracker = analyticsTracker
                )
            }
            3 -> {
                val binding = CardOverviewLastClassContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LastClassViewHolder(
                    binding = binding
                )
            }
            4 -> {
                val binding = CardOverviewNextClassContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The feature flag is read once when the holder is created, not on each bind, so
                // recycled holders keep the value they were built with.
                NextClassViewHolder(
                    context = parent.context,
                    binding = binding,
                    bookWithMeOnClickListener = bookWithMeOnClickListener,
                    userBookMyCrewDisabled = userPreference.isFeatureFlagEnabled("enableDisableBookMyCrewSupport", countryCodeId)
                )
            }
            5 -> {
                val binding = CardBaseAspireContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AspireStatsViewHolder(binding)
            }
            6 -> {
                val binding = CardOverviewPromotionContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PromotionContentViewHolder(
                    binding = binding,
                    analyticsTracker = analyticsTracker
                )
            }
            7 -> {
                val binding = CardOverviewGuidedWorkoutBaseFeedContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GuidedWorkoutBaseFeedViewHolder(
                    binding = binding,
                    analyticsTracker = analyticsTracker,
                )
            }
            8 -> {
                val binding = CardHomeMaxHrBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HomeMaxHeartRateViewHolder(
                    binding = binding,
                    analyticsTracker = analyticsTracker,
                    context = parent.context,
                )
            }
            13 -> {
                val binding = CardOverviewPromotionChallengeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PromotionChallengeViewHolder(
                    binding = binding,
                    analyticsTracker = analyticsTracker
                )
            }

            12 -> {
                val binding = CardReferralBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReferralCardViewHolder(
                    binding = binding,
                )
            }
            else -> {
                // Fallback for every unmapped viewType, so an unknown card type still gets a
                // holder instead of failing.
                val binding = CardOverviewEmptyGoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseCardsEmptyViewHolder(
                    binding
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return cardData.size
    }

    /**
     * The casts rely on onCreateViewHolder having built the matching holder for this viewType.
     * They also rely on the card subclass agreeing with its viewType, otherwise a
     * ClassCastException is thrown. Numbers with no branch here, such as 9, get an empty holder
     * that is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (cardData[position].viewType) {
            -1 -> (holder as BaseCardsEmptyViewHolder).onBind()
            // cardActions[0] may be null if no callback was registered for viewType 0.
            0 -> (holder as StartWorkoutViewHolder).onBind(cardActions[0])
            1 -> (holder as HelpfulTipViewHolder).onBind(
                helpfulTip,
                cardActions[1]
            )
            2 -> (holder as StatCardPagerViewHolder).onBind(
                personalStats,
                userPreference,
                cardActions[2]
            )
            3 -> (holder as LastClassViewHolder).onBind(
                (cardData[position] as CardType.LastClass).lastClass,
                cardActions[3]
            )
            4 -> (holder as NextClassViewHolder).onBind(
                (cardData[position] as CardType.NextClass).upcomingClass
            )
            5 -> (holder as AspireStatsViewHolder).onBind(
                (cardData[position] as CardType.AspireStats),
                cardActions[5],
            )
            6 -> (holder as PromotionContentViewHolder).onBind(
                (cardData[position] as CardType.PromotionContent)
            )
            7 -> (holder as GuidedWorkoutBaseFeedViewHolder).onBind(
                baseFeedGuidedWorkoutBaseFeed,
                cardActions[7]
            )
            8 -> (holder as HomeMaxHeartRateViewHolder).onBind(
                getMaxHeartRateDataByPosition(position),
                holder.binding,
                cardActions[8]
            )

            13 -> (holder as PromotionChallengeViewHolder).onBind(
                (cardData[position] as CardType.PromotionChallenge),
                cardActions[13]
            )

            12 -> (holder as ReferralCardViewHolder).onBind(
                holder.binding,
                (cardData[position] as CardType.ReferralCard).referralContent,
                cardActions[12]
            )

        }

    }

    /**
     * Throws ClassCastException when the card at this position is not a heart rate card.
     */
    fun getMaxHeartRateDataByPosition(position: Int): HRCardModel {
        val baseFeedMaxHeartRate = cardData[position] as CardType.HomeMaxHeartRateBaseFeed
        return baseFeedMaxHeartRate.cardInfo
    }

    /**
     * Returns null when the last class card holds no workout, but throws if the position holds
     * another card type.
     */
    fun getLastClassWorkoutByPosition(position: Int): Workout? {
        return (cardData[position] as CardType.LastClass).lastClass
    }

    fun getReferralContentByPosition(position: Int): ReferralContent {
        return (cardData[position] as CardType.ReferralCard).referralContent
    }

    fun getPromotionChallengeByPosition(position: Int) : CardType.PromotionChallenge{
        return cardData[position] as CardType.PromotionChallenge
    }

    /**
     * Every LastClass card is overwritten and notified, even when the workout is unchanged. The
     * card object is mutated in place, so the caller's own references to it see the change too.
     */
    fun changeLastClass(workout: Workout?) {
        cardData.forEachIndexed { i, cardType ->
            when (cardType) {
                is CardType.LastClass -> {
                    cardType.lastClass = workout
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Like changeLastClass, but it always notifies with no equality check. If no heart rate card
     * is loaded, nothing happens.
     */
    fun changeMaxHr(cardInfo: HRCardModel) {
        cardData.forEachIndexed { i, cardType ->
            when (cardType) {
                is CardType.HomeMaxHeartRateBaseFeed -> {
                    cardType.cardInfo = cardInfo
                    notifyItemChanged(i)
                }
            }
        }
    }

    fun hideMaxHrCard() {
        // Walk backwards so removing a card doesn't disturb the iteration
        for (i in cardData.indices.reversed()) {
            when (cardData[i]) {
                is CardType.HomeMaxHeartRateBaseFeed -> {
                    cardData.removeAt(i)
                    notifyItemRemoved(i)
                }
            }

        }
    }

    /**
     * Only cards whose upcoming class differs by equals are notified. Passing null clears the
     * class on each NextClass card.
     */
    fun changeNextClass(nextClass: BookingClassResultViewModel?) {
        cardData.forEachIndexed { i, cardType ->
            when (cardType) {
                is CardType.NextClass -> if (cardType.upcomingClass != nextClass) {
                    cardType.upcomingClass = nextClass
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Matching is by challengeType, and the whole card object is replaced. Several cards with that
     * type all receive the same instance, and no match leaves the list untouched.
     */
    fun updatePromotionChallenge(promotion : CardType.PromotionChallenge) {
        cardData.forEachIndexed { i, cardType ->
            when (cardType) {
                is CardType.PromotionChallenge -> if (cardType.challengeType == promotion.challengeType) {
                    cardData[i] = promotion
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * The list's elements are copied into cardData, so later changes to the caller's list do not
     * show. The card objects themselves are shared, not copied.
     */
    fun loadFetchedCards(cards: List<CardType>) {
        cardData.clear()
        cardData.addAll(cards)
        notifyDataSetChanged()
    }
}
