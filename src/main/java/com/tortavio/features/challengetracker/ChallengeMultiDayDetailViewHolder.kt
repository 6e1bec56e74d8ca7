/*
 * Shows one multi-day result and its unit in a text card and gives the card a single spoken
 * description.
 */
package com.tortavio.features.challengetracker

import app.binding.CardTextBinding
import com.tortavio.R
import com.tortavio.features.challengetracker.model.ChallengeMultiDayDetailItem
import sydalio.sdk.Translations.translateWithArgs
class ChallengeMultiDayDetailViewHolder(private var binding: CardTextBinding) :
    ChallengeDetailViewHolder(binding.root) {

    fun bind(data: ChallengeMultiDayDetailItem) {
        binding.secondaryText.text = data.result
        binding.primaryText.text = data.unit
        // A null unit becomes an empty string in the description.
        binding.root.contentDescription = translateWithArgs(binding.root.context, R.string.accessibility_label_multi_day_result, data.result, data.unit ?: "")
    }
}
