/*
 * Fills a multi-day challenge header row by copying the item's result and unit strings,
 * unformatted, into its two text views.
 */
package com.tortavio.features.challengetracker

import com.tortavio.databinding.ItemChallengeMultidayHeaderBinding
import com.tortavio.features.challengetracker.model.ChallengeMultiDayDetailItem

class ChallengeMultiDayHeaderViewHolder(
    var binding: ItemChallengeMultidayHeaderBinding
) : TrackerDetailViewHolder(binding.root) {

    fun bind(data: ChallengeMultiDayDetailItem) {
        binding.multidayDetailValueView.text = data.result
        binding.multidayDetailUnitView.text = data.unit
    }
}
