package com.tortavio.features.challengetracker

import app.binding.SimpleTextBinding
import com.tortavio.features.challengetracker.model.ChallengeDetailClassDateItem

/**
 * Shows the classDate text of a date row as a plain message.
 */
class ChallengeDetailClassDateViewHolder(private var binding: SimpleTextBinding) :
    ChallengeViewHolder2(binding.root) {

    fun bind(data: ChallengeDetailClassDateItem) {
        binding.message.text = data.classDate
    }
}
