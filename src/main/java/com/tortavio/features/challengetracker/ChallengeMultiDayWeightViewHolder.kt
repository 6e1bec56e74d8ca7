/*
 * Shows one multi-day weight challenge entry as a card with its locale-ordered start date,
 * duration, weight formatted by unitLocale and a personal-best star. Tapping the card opens
 * ShareViewContainerActivity for this entry alone, as a one-item list, with the subcategory id
 * passed to bind.
 */
package com.tortavio.features.challengetracker

import android.text.format.DateFormat
import android.view.View
import com.tortavio.databinding.ItemChallengeMultiDayWeightCardBinding
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.ChallengeMultiDayItem
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.formatWeight
import com.tortavio.util.functions.extensions.toLocalDate
import com.tortavio.util.functions.utils.toDurationLocale
import java.time.format.DateTimeFormatter
import java.util.Locale

class ChallengeMultiDayWeightViewHolder(
    var binding: ItemChallengeMultiDayWeightCardBinding,
    val unitLocale: UnitLocale,
    private val onClickAction: (detail: ChallengeDetailTarget) -> Unit
) : MultiDayViewHolder(binding.root) {

    override fun bind(data: ChallengeMultiDayItem, subcategoryId: Int?) {
        // getBestDateTimePattern rearranges the month-day-year skeleton into the default locale's
        // own field order.
        val dateFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM dd, yyyy")

        // startDate is parsed as an ISO date-time string; when it is null, the safe calls leave
        // the date text empty.
        binding.challengeDate.text = data.startDate?.toLocalDate(DateTimeFormatter.ISO_DATE_TIME)
            ?.format(DateTimeFormatter.ofPattern(dateFormat))

        binding.challengeDuration.text = data.result?.toDurationLocale()
        binding.challengeWeight.text = unitLocale.formatWeight(data.weightLb)

        // INVISIBLE rather than GONE keeps the star's space, so the card layout does not shift
        // between best and non-best entries.
        binding.multiDayPersonalBestStar.visibility = if (data.isBest) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener {
            binding.root.context.startActivity(
                ShareViewContainerActivity.createIntent(
                    binding.root.context,
                    "",
                    data.challengeId,
                    data.startDate,
                    data.challengeCategoryId,
                    subcategoryId,
                    listOf(data)
                )
            )
        }
    }
}
