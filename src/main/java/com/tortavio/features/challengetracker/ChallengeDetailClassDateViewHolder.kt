/*
 * Fills a day-header row of the challenge detail list with the item's classDate.
 */
package com.tortavio.features.challengetracker

import com.tortavio.databinding.ItemChallengeDetailHeaderDayBinding
import com.tortavio.features.challengetracker.model.ChallengeDetailClassDateItem

class ChallengeDetailClassDateViewHolder(private var binding: ItemChallengeDetailHeaderDayBinding) :
    ChallengeDetailViewHolder(binding.root) {

    fun bind(data: ChallengeDetailClassDateItem) {
        binding.date.text = data.classDate
    }
}
