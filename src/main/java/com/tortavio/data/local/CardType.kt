/*
 * Models each kind of home feed card as a subclass of one sealed class, so code that handles a
 * `CardType` can switch over a closed set of variants. Each variant returns a fixed integer
 * `viewType` from its own companion constant. Some variants carry no data; others hold the content
 * their card shows. Some of that content is mutable (`var`), so it can be filled in or changed
 * after the card is created.
 */
package com.tortavio.data.local

import android.net.Uri
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.viewmodel.fragments.homeV2.hometabs.HRCardModel

sealed class CardType {
    /**
     * Each subclass returns its own companion constant here. The values must stay distinct so a
     * consumer branching on `viewType` can tell cards apart. The numbers do not follow declaration
     * order: `PromotionContent` is 6 and `GuidedWorkoutBaseFeed` is 7.
     */
    abstract val viewType: Int

    class StartWorkout : CardType() {
        companion object {
            const val VIEW_TYPE_START_WORKOUT = 0
        }

        override val viewType: Int
            get() = VIEW_TYPE_START_WORKOUT
    }

    class HelpfulTips : CardType() {
        companion object {
            const val VIEW_TYPE_HELPFUL_TIPS = 1
        }

        override val viewType: Int
            get() = VIEW_TYPE_HELPFUL_TIPS
    }

    class StatsPager : CardType() {
        companion object {
            const val VIEW_TYPE_STATS_PAGER = 2
        }

        override val viewType: Int
            get() = VIEW_TYPE_STATS_PAGER
    }

    /**
     * `lastClass` is a nullable `var` defaulting to null, so the card can be built empty and given
     * its class later. As a plain class, it compares by identity.
     */
    class LastClass(
        var lastClass: BookedClass? = null
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_LAST_CLASS = 3
        }

        override val viewType: Int
            get() = VIEW_TYPE_LAST_CLASS
    }

    class NextClass(
        var upcomingClass: BookedClass? = null
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_NEXT_CLASS = 4
        }

        override val viewType: Int
            get() = VIEW_TYPE_NEXT_CLASS
    }

    /**
     * The summary is kept private and exposed only through the read-only `dailySummary` getter, so
     * callers can read it but not replace it.
     */
    class AspireStats(
        private val aspireDailyData: DailyActivitySummary,
        val isConnected: Boolean
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_ASPIRE = 5
        }

        override val viewType: Int
            get() = VIEW_TYPE_ASPIRE
        val dailySummary: DailyActivitySummary
            get() = aspireDailyData
    }

    class EmptyCard : CardType() {
        companion object {
            /**
             * This is the only negative view type; every other variant uses a value from 0 to 13.
             */
            const val VIEW_TYPE_EMPTY_CARD = -1
        }

        override val viewType: Int
            get() = VIEW_TYPE_EMPTY_CARD
    }

    class GuidedWorkoutBaseFeed : CardType() {
        companion object {
            const val VIEW_TYPE_GUIDED_WORKOUT_BASE_FEED = 7
        }

        override val viewType: Int
            get() = VIEW_TYPE_GUIDED_WORKOUT_BASE_FEED
    }

    /**
     * As a data class, equality comes from these four values, so two cards with the same content
     * are equal. `FaqPromotionContent` has the same fields but is a separate class with a
     * different view type.
     */
    data class PromotionContent(
        val title: String,
        val subtitle: String,
        val sections: List<PromotionResource>,
        val promotionId: String? = null
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_PROMOTION_CONTENT = 6
        }

        override val viewType: Int
            get() = VIEW_TYPE_PROMOTION_CONTENT
    }

    class HomeMaxHeartRateBaseFeed(
        var cardInfo: HRCardModel? = null
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_MAX_HR_BASE_FEED = 8
        }

        override val viewType: Int
            get() = VIEW_TYPE_MAX_HR_BASE_FEED
    }

    class FAQSegmented(
        val segmentedCardTitle: String,
        val segmentTabCards: List<FAQSegmentResource>
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_FAQ_SEGMENTED = 9
        }

        override val viewType: Int
            get() = VIEW_TYPE_FAQ_SEGMENTED
    }

    data class FaqPromotionContent(
        val title: String,
        val subtitle: String,
        val sections: List<PromotionResource>,
        val promotionId: String? = null
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_FAQ_PROMOTION_CONTENT = 10
        }

        override val viewType: Int
            get() = VIEW_TYPE_FAQ_PROMOTION_CONTENT
    }

    class FaqHeaderContent : CardType() {
        companion object {
            const val VIEW_TYPE_FAQ_HEADER_CONTENT = 11
        }

        override val viewType: Int
            get() = VIEW_TYPE_FAQ_HEADER_CONTENT
    }

    data class ReferralCard(
        val referralContent: ReferralContent
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_REFERRAL_CARD = 12
        }

        override val viewType: Int
            get() = VIEW_TYPE_REFERRAL_CARD
    }

    /**
     * `isSharing`, `imageUri` and `challengeName` are constructor `var`s, so changing them also
     * changes `equals` and `hashCode`. `androidMinVersion` has no default and must always be
     * supplied.
     */
    data class PromotionChallenge(
        val title: String,
        val challengeType: ChallengeType,
        val shareButtonText: String,
        val imageUrl: String?,
        val sections: List<PromotionResource>,
        val challengeStartDate: String = "",
        var isSharing: Boolean = false,
        val promotionId: String? = null,
        var imageUri: Uri? = null,
        val androidMinVersion: String,
        val allowToShowPreview: Boolean = false,
        var challengeName: String = ""
    ) : CardType() {
        companion object {
            const val VIEW_TYPE_PROMOTION_CHALLENGE = 13
            /**
             * This constant is not returned by `viewType`, so it is not one of the view types.
             */
            const val PROMOTION_CHALLENGE_LOAD_IMAGE = 13001
        }

        override val viewType: Int
            get() = VIEW_TYPE_PROMOTION_CHALLENGE
    }
}
