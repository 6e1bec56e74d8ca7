package com.tortavio.features.challengetracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardItemBinding8
import app.binding.ItemChallengeMultiDayCardBinding
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.ChallengeMultiDayItem

abstract class ChallengeViewHolder(itemView : View) : ChallengeDetailViewHolder(itemView) {

    /**
     * Bind data to UI.
     * @param data [ChallengeMultiDayItem]
     * @param maxBpm sub-category id of the target
     */
    abstract fun bindItem(data: ChallengeMultiDayItem, maxBpm: Int?)

    /**
     * True only for category ids 2 and 5. A null id is never special.
     */
    fun isSpecialCategory(challengeCategoryId: Int?) =
        listOf(2, 5).contains(challengeCategoryId)

    companion object ChallengeViewHolderFactory {

        /**
         * Create view holder.
         * @param challengeDetailTarget type is [ChallengeDetailTarget]
         * @param unitsOfMeasure
         * @param layoutInflater
         * @param parent
         * @param clickCallback a call back to handle the click event
         */
        fun create(challengeDetailTarget: ChallengeDetailTarget?,
                   unitsOfMeasure: UnitLocale, layoutInflater: LayoutInflater, parent: ViewGroup,
                   clickCallback: (u: ChallengeDetailTarget.MultiDayDetail) -> Unit): ChallengeViewHolder {
            // Only category 2 with sub-category 1500 gets the share card, the one holder that also
            // receives the unit system. A null target or any other pair falls back to the summary
            // card.
            return if (challengeDetailTarget?.challengeCategoryId == 2 && challengeDetailTarget?.challengeSubCategoryId == 1500) {
                // attachToParent is false because RecyclerView adds the item view itself.
                val binding = CardItemBinding8.inflate(layoutInflater, parent, false)
                ChallengeMultiDayShareViewHolder(binding, unitsOfMeasure, clickCallback)
            } else {
                val binding = ItemChallengeMultiDayCardBinding.inflate(layoutInflater, parent, false)
                ChallengeMultiDayViewHolder(binding, clickCallback)
            }
        }
    }
}
