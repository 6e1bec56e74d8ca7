/*
 * Models the screens a challenge tracker can open as one sealed hierarchy, where each subclass
 * fills only the base fields its screen needs and leaves the rest at null or false. Equipment and
 * EquipmentMetric both report the shared equipment category id. MultiWeekDetail keeps its week
 * list as a JSON string and parses it on each read.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * Subclasses override the properties they carry, and a read goes through the override. Challenge's
 * challengeCategoryId is therefore returned even though it is never passed to this constructor.
 * wantToShowDetails is the only mutable field.
 */
sealed class ChallengeDetailTarget(
    override val title: String,
    open val equipmentIcon: String?,
    open val inProgress: Boolean = false,
    open var wantToShowDetails: Boolean = false,
    open val equipmentId: Int? = null,
    open val challengeCategoryId: Int? = null,
    open val challengeSubCategoryId: Int? = null,
    open val isShareable: Boolean = false,
    open val challengeName: String? = null
) : DetailTargetBase(title), Serializable {

    companion object {
        /**
         * Both equipment subclasses pass this as their challengeCategoryId, so each reports
         * category 1.
         */
        private const val EQUIPMENT_CHALLENGE_CATEGORY_ID_QUERY_PARAM = 1
    }

    /**
     * challengeName defaults to the title when the caller omits it, while inProgress and
     * wantToShowDetails are stored only in the base.
     */
    class Challenge(
        override val challengeCategoryId: Int?,
        override val equipmentIcon: String?,
        override val challengeSubCategoryId: Int?,
        override val title: String,
        inProgress: Boolean,
        wantToShowDetails: Boolean,
        override val challengeName: String? = title
    ) : ChallengeDetailTarget(
        title = title,
        equipmentIcon = equipmentIcon,
        inProgress = inProgress,
        wantToShowDetails = wantToShowDetails
    )

    class Equipment(
        override val equipmentId: Int?,
        override val equipmentIcon: String?,
        override val title: String
    ) : ChallengeDetailTarget(
        title = title,
        equipmentIcon = equipmentIcon,
        challengeCategoryId = EQUIPMENT_CHALLENGE_CATEGORY_ID_QUERY_PARAM
    )

    /**
     * Adds metricKey to an equipment target; title is not overridden, so it is read from the base.
     */
    class EquipmentMetric(
        override val equipmentId: Int?,
        override val equipmentIcon: String?,
        val metricKey: String?,
        title: String
    ) : ChallengeDetailTarget(
        title = title,
        equipmentIcon = equipmentIcon,
        challengeCategoryId = EQUIPMENT_CHALLENGE_CATEGORY_ID_QUERY_PARAM
    )

    /**
     * isShareable defaults to true here, while the base default is false.
     */
    class MultiDayDetail(
        val challengeId: Int?,
        title: String,
        override val equipmentIcon: String?,
        override val challengeName: String,
        override val challengeCategoryId: Int?,
        override val challengeSubCategoryId: Int?,
        override val isShareable: Boolean = true
    ) : ChallengeDetailTarget(
        title = title,
        equipmentIcon = equipmentIcon,
        challengeCategoryId = challengeCategoryId,
        challengeSubCategoryId = challengeSubCategoryId,
        isShareable = isShareable
    )

    class MultiWeekDetail(
        val challengeId: Int?,
        override val challengeName: String,
        title: String,
        override val equipmentIcon: String?,
        private val weekItemsListJSON: String,
        override val challengeCategoryId: Int?,
        val challengeObjective: ChallengeObjective,
        val challengeYear: Int
    ) : ChallengeDetailTarget(
        title = title,
        equipmentIcon = equipmentIcon
    ) {
        // A new Gson parses weekItemsListJSON on every read, so callers should keep the list
        // rather than read it repeatedly. A null parse result, such as from an empty string,
        // becomes an empty list, and malformed JSON throws.
        val weekItems: List<BackAtItWeekDetailItem>
            get() = Gson().fromJson<List<BackAtItWeekDetailItem>>(
                weekItemsListJSON, object : TypeToken<List<BackAtItWeekDetailItem?>?>() {}.type
            ) ?: emptyList()
    }
}
