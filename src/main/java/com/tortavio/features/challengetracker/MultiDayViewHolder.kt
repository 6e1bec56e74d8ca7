/*
 * Base for multi-day challenge cards, whose factory picks a weight card or a general card from the
 * target's category and subcategory ids. Callers receive the holder typed as
 * TrackerDetailViewHolder, and subclasses supply bind for each item.
 */
package com.tortavio.features.challengetracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemChallengeMultiDayCardBinding
import com.tortavio.databinding.ItemChallengeMultiDayWeightCardBinding
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.ChallengeMultiDayItem
import com.tortavio.util.functions.extensions.UnitLocale

abstract class MultiDayViewHolder(itemView: View) : TrackerDetailViewHolder(itemView) {
    abstract fun bind(data: ChallengeMultiDayItem, subcategoryId: Int?)

    companion object {
        fun inflate(
            target: ChallengeDetailTarget?,
            unitLocale: UnitLocale,
            inflater: LayoutInflater,
            parent: ViewGroup,
            onClickAction: (ChallengeDetailTarget) -> Unit
        ): TrackerDetailViewHolder {
            // The weight card is picked only when the category is 2 and the subcategory is 1500. A
            // null target or any other pair gets the general card, which receives no UnitLocale.
            return if (target != null && target.challengeCategoryId == 2 && target.challengeSubCategoryId == 1500) {
                val binding = ItemChallengeMultiDayWeightCardBinding.inflate(inflater, parent, false)
                ChallengeMultiDayWeightViewHolder(
                    binding,
                    unitLocale,
                    onClickAction
                )
            } else {
                val binding = ItemChallengeMultiDayCardBinding.inflate(inflater, parent, false)
                ChallengeMultiDayViewHolder(binding, onClickAction)
            }
        }
    }

   /**
    * True only for ids 2 and 5; null and every other id give false.
    */
   fun isShareable(challengeId: Int?) = listOf(2,5).contains(challengeId)

}
