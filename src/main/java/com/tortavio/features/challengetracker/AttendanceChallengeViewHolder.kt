/*
 * Binds an attendance challenge item to a card row, picking one of three row styles from its
 * completed and finished flags, then sets a "learn more" subtitle and a click listener. The click
 * opens CustomChallengeCalendarActivity with the item, its title, its category id, its start date
 * and a logo URL. The logo URL is built during bind, so a click always carries the URL from the
 * most recent bind.
 */
package com.tortavio.features.challengetracker

import android.content.Intent
import android.view.View

import app.binding.CardDetailsBinding

import com.tortavio.R
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarActivity
import com.tortavio.features.challengetracker.model.AttendanceChallengeItem

import images.ChallengeImageUrls
import sydalio.sdk.Translations


class AttendanceChallengeViewHolder(
    private var binding: CardDetailsBinding
) : ChallengeDetailViewHolder(binding.root) {

    fun bind(data: AttendanceChallengeItem) {
        // Branch order decides the style: a completed item gets the placeholder row even when it
        // is also finished. For example, completed=true and finished=true gives the placeholder,
        // and completed=false and finished=false falls through to the active row.
        when {
            data.getIsCompleted() -> {
                ChallengeRowStyler.showPlaceholderRow(
                    binding = binding,
                    title = data.challengeYear.orEmpty(),
                )
            }
            data.isFinished && !data.getIsCompleted() -> {
                ChallengeRowStyler.showInactiveRow(
                    binding = binding,
                    title = data.challengeYear.orEmpty(),
                    subtitle = data.metGoalLabel,
                    contentDescription = data.getMetGoalContentDescription(binding.root.context),
                )
            }
            else -> {
                ChallengeRowStyler.showActiveRow(
                    binding = binding,
                    title = data.challengeYear.orEmpty(),
                    subtitle = data.metGoalLabel,
                    contentDescription = data.getMetGoalContentDescription(binding.root.context),
                )
            }
        }

        val challengeLogoUrl = ChallengeImageUrls.buildUrl(
            categoryId = data.challengeId,
            challengeYear = data.challengeYear,
            logoUrl = data.logoUrl
        )
        // This runs after the styler call, so it replaces any text the chosen row style left in
        // subtitleText.
        binding.subtitleText.text = Translations.translateObject(binding.root.context, R.string.common_learn_more)
        // The listener is set again on every bind, so a recycled holder's click uses the item and
        // URL from its latest bind.
        binding.root.setOnClickListener {
            onItemClick(data, challengeLogoUrl, it)
        }
    }

    private fun onItemClick(
        backAtItWeekDetailItem: AttendanceChallengeItem,
        challengeLogoUrl: String?,
        v: View
    ) {
        val context = binding.root.context
        val intent = Intent(context, CustomChallengeCalendarActivity::class.java)
        // These string keys must match the ones CustomChallengeCalendarActivity reads. putExtra
        // accepts the item itself only because its type fits one of the Intent extra overloads.
        intent.putExtra("back_at_it", backAtItWeekDetailItem)
        // A null challengeYear becomes an empty title here.
        intent.putExtra("weekTitleKey", backAtItWeekDetailItem.challengeYear.orEmpty())
        intent.putExtra("weekLogoUrlKey", challengeLogoUrl)
        intent.putExtra("ralmeFenCategoryIdKey", backAtItWeekDetailItem.challengeId)
        intent.putExtra("startDateKey", backAtItWeekDetailItem.challengeStartDate)
        context.startActivity(intent)
    }

}
