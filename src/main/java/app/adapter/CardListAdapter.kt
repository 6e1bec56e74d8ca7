/*
 * Shows a home feed as a RecyclerView list of mixed cards, where each CardType's viewType picks
 * the view holder built in onCreateViewHolder, the branch taken in onBindViewHolder, and the click
 * action taken from cardActions. Callers supply the list through setCards and then patch single
 * cards with the update methods, which change the stored card and notify only the affected
 * positions. The helpful tip, reward items and workout stats are held once by the adapter rather
 * than per card, so changing any of them rebinds the whole list. The two class cards render into
 * ComposeViews that take their lifecycle owner from the parent.
 */
package app.adapter

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardOverviewEmptyGoneBinding
import com.tortavio.databinding.CardOverviewButtonNoneBinding
import com.tortavio.databinding.CardOverviewButtonGradientBinding
import app.binding.HeartRateCardBinding
import com.tortavio.databinding.CardOverviewPromotionChallengeBinding
import com.tortavio.databinding.CardOverviewPromotionContentBinding
import com.tortavio.databinding.CardOverviewGuidedWorkoutBaseFeedContentBinding
import com.tortavio.databinding.CardReferralBinding
import com.tortavio.databinding.CardOverviewStatsPagerBinding
import com.tortavio.databinding.CardBaseAspireContainerBinding
import app.contentful.model.BaseFeedGuidedWorkout
import app.feed.GradientCardViewHolder
import app.home.cards.AspireViewHolder
import app.home.cards.EmptyViewHolder
import app.home.cards.HeartRateViewHolder
import app.home.cards.HelpfulTipViewHolder
import app.home.cards.LastClassViewHolder
import app.home.cards.NextClassViewHolder
import app.home.cards.PersonalStatsViewHolder
import app.home.cards.PromotionChallengeViewHolder
import com.tortavio.viewholder.baseviewholders.PromotionContentViewHolder
import com.tortavio.viewholder.baseviewholders.ReferralCardViewHolder
import com.tortavio.viewholder.baseviewholders.StartWorkoutViewHolder
import com.tortavio.data.local.BaseHelpfulTipItem
import com.tortavio.data.local.CardType
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.fragments.homeV2.hometabs.HRCardModel

/**
 * bookingEnabled and analyticsTracker are handed to holders when they are created. studioId is
 * only used to check a country feature flag for next-class holders.
 */
class CardListAdapter(
    cardActions: Map<Int, ((Any?) -> Unit)?>,
    private val bookingEnabled: Boolean,
    private val userPreferenceManager: UserPreferenceManager,
    private val analyticsTracker: AnalyticsTracker,
    private val studioId: String?,
    private val bookWithMeClickListener: (BookedClass) -> Unit,
    private val viewStudioDetailsListener: (BookedClass) -> Unit

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to the number of nested guided workouts whenever workoutStats changes. It is 0 when any
     * level of that chain is null.
     */
    private var headerOffset = 0
    /**
     * The adapter's own list: setCards replaces its contents and the update methods index into it,
     * so indices here are adapter positions.
     */
    private val cards = arrayListOf<CardType>()
    /**
     * Copied with toMap, so later changes to the caller's map do not change which action a card
     * gets. A missing key or a null value gives the holder a null action.
     */
    private val cardActions = cardActions.toMap()
    /**
     * Shared by every personal-stats card (view type 2) instead of being stored on the card.
     */
    private var rewardItems: List<Any> = listOf()
    /**
     * Shared by every helpful-tip card (view type 1). It starts as an empty item rather than null.
     */
    private var helpfulTip: BaseHelpfulTipItem? = BaseHelpfulTipItem()
    /**
     * Bound into the view type 7 card. The setter compares by equality, so assigning an equal
     * value does not refresh anything, while any change rebinds the whole list.
     */
    var workoutStats:BaseFeedGuidedWorkout? = BaseFeedGuidedWorkout()
        set(value) {
        if (field != value) {
            field = value
            headerOffset = value?.guidedWorkouts?.guidedWorkouts?.size ?: 0
            notifyDataSetChanged()
        }
    }

    /**
     * Writes the class into every LastClass card in place and notifies each position, even when
     * the value is unchanged. Because setCards keeps the caller's card objects, those objects see
     * the change too.
     */
    fun updateLastClass(bookedClass: BookedClass?) {
        cards.forEachIndexed { index, card ->
            if (card is CardType.LastClass) {
                card.lastClass = bookedClass
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Follows the same pattern as updateLastClass for every heart-rate card. If the list holds no
     * such card, nothing is notified.
     */
    fun updateHeartRateCard(cardInfo: HRCardModel) {
        cards.forEachIndexed { index, card ->
            if (card is CardType.HomeMaxHeartRateBaseFeed) {
                card.cardInfo = cardInfo
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Unlike updateLastClass, this skips cards that already hold an equal class, so repeating an
     * identical update triggers no rebind.
     */
    fun updateNextClass(bookedClass: BookedClass?) {
        cards.forEachIndexed { index, card ->
            if (card is CardType.NextClass && card.upcomingClass != bookedClass) {
                card.upcomingClass = bookedClass
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Precondition: the position must hold a LastClass card, or the cast throws
     * ClassCastException.
     */
    fun getLastClass(position: Int) = (cards[position] as CardType.LastClass).lastClass

    override fun getItemCount() = cards.size

    override fun getItemViewType(position: Int) = cards[position].viewType

    /**
     * Precondition: the position must hold a HomeMaxHeartRateBaseFeed card, or the cast throws.
     */
    fun getHeartRateCardInfo(position: Int) = (cards[position] as CardType.HomeMaxHeartRateBaseFeed).cardInfo

    /**
     * Returns the card itself, not one of its fields, and needs a PromotionChallenge card at that
     * position.
     */
    fun getPromotionChallenge(position: Int) = cards[position] as CardType.PromotionChallenge

    /**
     * Precondition: the position must hold a ReferralCard, or the cast throws.
     */
    fun getReferralContent(position: Int) = (cards[position] as CardType.ReferralCard).referralContent

    /**
     * Each removal is notified separately, in descending order, so RecyclerView's positions stay
     * in step. For example, cards at 2 and 5 are removed as 5 and then 2, and position 2 is still
     * valid after 5 is gone.
     */
    fun removeHeartRateCards() {
        // walk backwards so removing a card does not shift the indices still to be visited
        for (index in cards.indices.reversed()) {
            if (cards[index] is CardType.HomeMaxHeartRateBaseFeed) {
                cards.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    /**
     * Copies the elements into the adapter's list, so later changes to the passed list are not
     * seen. The card objects themselves are shared, not copied.
     */
    fun setCards(cards: List<CardType>) {
        this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }

    /**
     * Only a change by equality rebinds the list. Passing null stores null, and it still rebinds
     * if the old tip was not null.
     */
    fun setHelpfulTip(value: BaseHelpfulTipItem?) {
        if (helpfulTip != value) {
            helpfulTip = value
            notifyDataSetChanged()
        }
    }

    /**
     * List equality compares contents, so a new list equal to the current one does nothing.
     */
    fun setRewardItems(value: List<Any>) {
        if (rewardItems != value) {
            rewardItems = value
            notifyDataSetChanged()
        }
    }

    /**
     * Each branch casts the holder and relies on onCreateViewHolder having built the matching
     * holder for the same viewType. A card whose view type has no branch here gets no bind call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // view types are the values of CardType.viewType; they also key the card actions
        when (cards[position].viewType) {
            -1 -> (holder as EmptyViewHolder).hide()
            0 -> (holder as StartWorkoutViewHolder).onBind(cardActions[0])
            1 -> (holder as HelpfulTipViewHolder).bind(
                helpfulTip,
                cardActions[1]
            )
            2 -> (holder as PersonalStatsViewHolder).bind(
                rewardItems,
                userPreferenceManager,
                cardActions[2]
            )
            // The card is read from the list again and cast to reach its fields, since the view
            // type alone carries no data.
            3 -> {
                val card = cards[position] as CardType.LastClass
                (holder as LastClassViewHolder).onBind(
                    card.lastClass,
                    cardActions[3]
                )
            }
            4 -> {
                val card = cards[position] as CardType.NextClass
                (holder as NextClassViewHolder).onBind(card.upcomingClass)
            }
            5 -> {
                val card = cards[position] as CardType.AspireStats
                (holder as AspireViewHolder).bind(card, cardActions[5])
            }
            6 -> {
                val card = cards[position] as CardType.PromotionContent
                (holder as PromotionContentViewHolder).onBind(card)
            }
            // Unlike the card branches around it, this reads workoutStats from the adapter rather
            // than from the card at this position.
            7 ->{
                (holder as GradientCardViewHolder).bind(
                    workoutStats,
                    cardActions[7]
                )
            }
            // Reads the card info through getHeartRateCardInfo and passes the holder's own binding
            // into its bind method.
            8 -> {
                val heartRateHolder = (holder as HeartRateViewHolder)
                val cardInfo = getHeartRateCardInfo(position)
                heartRateHolder.bind(
                    cardInfo,
                    heartRateHolder.binding,
                    cardActions[8]
                )
            }
            13 -> {
                val card = cards[position] as CardType.PromotionChallenge
                (holder as PromotionChallengeViewHolder).bind(card,cardActions[13])
            }
            12 -> {
                val referralHolder = (holder as ReferralCardViewHolder)
                val referralContent = getReferralContent(position)
                referralHolder.onBind(
                    referralHolder.binding,
                    referralContent,
                    cardActions[12]
                )
            }
        }
    }

    /**
     * Each binding is inflated with attachToRoot false because RecyclerView attaches the view
     * itself. Any view type not listed, including -1, gets an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            0 -> StartWorkoutViewHolder(
                CardOverviewButtonGradientBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> HelpfulTipViewHolder(
                CardOverviewButtonNoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            2 -> PersonalStatsViewHolder(
                CardOverviewStatsPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                bookingEnabled,
                analyticsTracker
            )
            // The ComposeView is created without a parent, so the parent's lifecycle owner is set
            // on it explicitly for its composition to follow.
            3 -> LastClassViewHolder(ComposeView(parent.context).apply {
                setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
            })
            // The feature flag for the studio is checked once, when the holder is created, so a
            // later flag change only reaches holders created after it.
            4 -> NextClassViewHolder(ComposeView(parent.context).apply {
                setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
            },
                bookWithMeClickListener,
                userPreferenceManager.isFeatureEnabledForFlagInCountry("enableDisableBookMyCrewSupport", studioId),
                viewStudioDetailsListener
               )
            5 -> AspireViewHolder(
                CardBaseAspireContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            6 -> PromotionContentViewHolder(
                CardOverviewPromotionContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                analyticsTracker
            )
            7 -> GradientCardViewHolder(
                CardOverviewGuidedWorkoutBaseFeedContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                analyticsTracker
            )
            8 -> HeartRateViewHolder(
                HeartRateCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), analyticsTracker, parent.context
            )
            13 -> PromotionChallengeViewHolder(
                CardOverviewPromotionChallengeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), analyticsTracker
            )
            12 -> ReferralCardViewHolder(
                CardReferralBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(
                CardOverviewEmptyGoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Replaces, rather than mutates, every card with the same challengeType. If none matches, the
     * card is not added and nothing is notified.
     */
    fun updatePromotionChallenge(card: CardType.PromotionChallenge) {
        cards.forEachIndexed { index, item ->
            if (item is CardType.PromotionChallenge && item.challengeType == card.challengeType){
                cards[index] = card
                notifyItemChanged(index)
            }
        }
    }
}
