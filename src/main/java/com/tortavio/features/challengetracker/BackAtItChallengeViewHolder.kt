/*
 * Binds a back-at-it challenge item to a card row in one of three styles. A click does not start
 * anything itself: it builds a detail target and passes it to the callback given by the owner of
 * the holder.
 */
package com.tortavio.features.challengetracker

import android.view.View

import app.binding.CardDetailsBinding

import com.tortavio.features.challengetracker.model.BackAtItChallengeItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget

class BackAtItChallengeViewHolder(
    private var binding: CardDetailsBinding,
    private val onClickAction: (ChallengeDetailTarget) -> Unit,
) : ChallengeDetailViewHolder(binding.root) {

    fun bind(data: BackAtItChallengeItem) {
        when {
            // A completed item takes the placeholder row before the finished check is reached. A
            // null metGoalLabel is shown as empty text in the other two rows.
            data.isCompleted -> {
                ChallengeRowStyler.showPlaceholderRow(
                    binding = binding,
                    title = data.challengeYear.orEmpty(),
                )
            }
            data.isFinished && !data.isCompleted -> {
                ChallengeRowStyler.showInactiveRow(
                    binding = binding,
                    title = data.challengeYear.orEmpty(),
                    subtitle = data.metGoalLabel.orEmpty(),
                )
            }
            else -> {
                ChallengeRowStyler.showActiveRow(
                    binding = binding,
                    title = data.challengeYear.orEmpty(),
                    subtitle = data.metGoalLabel.orEmpty(),
                )
            }
        }

        binding.root.setOnClickListener {
            onItemClick(data, it)
        }
    }

    private fun onItemClick(backAtItChallengeItem: BackAtItChallengeItem, v: View) {
        // The title joins the name and the year with one space, and string templates print a null
        // part as "null". For example, a null year gives "<name> null". wantToShowDetails is set
        // inside apply, so the callback already receives it as true.
        val target = backAtItChallengeItem.toTarget(
            challengeName = "${backAtItChallengeItem.challengeName} ${backAtItChallengeItem.challengeYear}"
        ).apply { this.wantToShowDetails = true }

        onClickAction(target)
    }
}
