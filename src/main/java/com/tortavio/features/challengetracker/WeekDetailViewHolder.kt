/*
 * Binds one week of a back-at-it challenge to a card row: a "WEEK n" title, a date label and a
 * style picked from the completed flag and a numeric state. Clicking opens
 * CustomChallengeCalendarActivity with the week item, its number, its date range, the logo URL and
 * the category id. The context is cached once from the root view and used for translations, colors
 * and starting the activity.
 */
package com.tortavio.features.challengetracker

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import app.binding.CardDetailsBinding

import com.tortavio.R
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarActivity
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem

import images.ChallengeImageUrls


import java.util.Locale
import sydalio.sdk.Translations

class WeekDetailViewHolder(
    private var binding: CardDetailsBinding
) : ChallengeDetailViewHolder(binding.root) {
    /**
     * The root view is fixed for the holder's lifetime, so its context can be reused across binds.
     */
    private val context = binding.root.context

    fun bind(backAtIt: BackAtItWeekDetailItem, categoryId: Int?, challengeYear: String) {
        // Completed is checked first. After that, state 0 gives an inactive row with an orange
        // label, state 1 an active row with a teal label, and state 2 a faded, disabled active
        // row. Any other state on an uncompleted week, such as 3, throws. The title is the
        // translated week word in upper case plus the number, for example "WEEK 3".
        when {
            backAtIt.isCompleted -> {
                ChallengeRowStyler.showPlaceholderRow(
                    binding = binding,
                    title = "${Translations.translateObject(context, R.string.common_week).uppercase(Locale.getDefault())} ${backAtIt.weekNumber}",
                )
                binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.otfOrange))
                binding.labelText.text = backAtIt.datesLabel
                binding.labelText.visibility = View.VISIBLE
            }
            backAtIt.state == 0 && !backAtIt.isCompleted -> {
                ChallengeRowStyler.showInactiveRow(
                    binding = binding,
                    title = "${Translations.translateObject(context, R.string.common_week).uppercase(Locale.getDefault())} ${backAtIt.weekNumber}",
                    subtitle = backAtIt.counterLabel.orEmpty(),
                )
                binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.otfOrange))
                binding.labelText.text = backAtIt.datesLabel
                binding.labelText.visibility = View.VISIBLE
            }
            backAtIt.state == 1 && !backAtIt.isCompleted -> {
                ChallengeRowStyler.showActiveRow(
                    binding = binding,
                    title = "${Translations.translateObject(context, R.string.common_week).uppercase(Locale.getDefault())} ${backAtIt.weekNumber}",
                    subtitle = backAtIt.counterLabel.orEmpty(),
                )
                binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.otfTeal))
                binding.labelText.text = backAtIt.datesLabel
                binding.labelText.visibility = View.VISIBLE
            }
            backAtIt.state == 2 && !backAtIt.isCompleted -> {
                ChallengeRowStyler.showActiveRow(
                    binding = binding,
                    title = "${Translations.translateObject(context, R.string.common_week).uppercase(Locale.getDefault())} ${backAtIt.weekNumber}",
                    subtitle = backAtIt.counterLabel.orEmpty(),
                )
                // State 2 hides the header divider, the details and the avatar, fades the value
                // and the label to 30% alpha, and removes the card's elevation.
                binding.headerDivider.visibility = View.INVISIBLE
                binding.detailsLayout.visibility = View.INVISIBLE
                binding.avatarImage.visibility = View.INVISIBLE
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.otf_white))
                binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.otfTeal))
                binding.valueText.alpha = .3f
                binding.cardView.elevation = 0.0f
                // setOnClickListener below makes the root clickable again, but a disabled view
                // does not deliver the click, so this week cannot open the calendar.
                binding.root.isClickable = false
                binding.root.isEnabled = false

                binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.otfTeal))
                binding.labelText.alpha = .3f
                binding.labelText.text = backAtIt.datesLabel
                binding.labelText.visibility = View.VISIBLE
            }
            else -> throw Exception("Unknown case to handle in Adapter.")
        }

        // The logo URL is built from the category id and year passed in by the caller, not from
        // the week item, plus the item's own logoUrl.
        val challengeLogoUrl = ChallengeImageUrls.buildUrl(
            categoryId = categoryId,
            challengeYear = challengeYear,
            logoUrl = backAtIt.logoUrl
        )

        // The listener is replaced on every bind, so the click uses this bind's week, URL and
        // category.
        binding.root.setOnClickListener {
            onItemClick(backAtIt, challengeLogoUrl, categoryId, it)
        }

        // This is set after the styling branches, so it replaces any subtitleText the row style
        // left.
        binding.subtitleText.text = Translations.translateObject(context, R.string.common_learn_more)
    }

    private fun onItemClick(
        backAtItWeekDetailItem: BackAtItWeekDetailItem,
        challengeLogoUrl: String?,
        categoryId: Int?, view: View
    ) {
        val intent = Intent(context, CustomChallengeCalendarActivity::class.java)
        // The extra title is built the same way as the row title, so the calendar's header matches
        // the tapped row.
        intent.putExtra(
            "weekTitleKey",
            "${Translations.translateObject(context, R.string.common_week).uppercase(Locale.getDefault())} ${backAtItWeekDetailItem.weekNumber}"
        )
        intent.putExtra("back_at_it", backAtItWeekDetailItem)
        intent.putExtra("weekNumberKey", backAtItWeekDetailItem.weekNumber)
        // A null weekRange puts null for both date extras.
        intent.putExtra("weekStartDateKey", backAtItWeekDetailItem.weekRange?.startDate)
        intent.putExtra("weekEndDateKey", backAtItWeekDetailItem.weekRange?.endDate)
        intent.putExtra("weekLogoUrlKey", challengeLogoUrl)
        intent.putExtra("ralmeFenCategoryIdKey", categoryId)

        context.startActivity(intent)
    }
}
