/*
 * Binds the personal-best row of the challenge detail list in one of three layouts. When
 * historyCount is exactly 2 and maxCount exactly 1500, the row shows a formatted start date and
 * weight. Category id 52 shows the total history count with a fixed label. Any other case shows a
 * title from ChallengeRowStyler and bestDate. Every branch loads challengeIcon with Glide. The
 * first and last branches also set one description on the root and mark the text children
 * unimportant, so a screen reader reads the row once.
 */
package com.tortavio.features.challengetracker

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.ItemChallengeDetailPersonalBestBinding
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.parseLocalDateOrNull
import com.tortavio.util.functions.extensions.formatWeight
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tortavio.R
import com.tortavio.features.challengetracker.model.ChallengeDetailBestItem
import java.time.format.DateTimeFormatter
import java.util.Locale
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.translateWithArgs

class ChallengeDetailBestViewHolder(private var binding: ItemChallengeDetailPersonalBestBinding) :
    ChallengeDetailViewHolder(binding.root) {

    /**
     * The context is taken once from the root and used for translations and Glide.
     */
    private val context: Context = binding.root.context

    /**
     * The root's contentDescription already holds this text, so hiding the children stops it from
     * being read twice.
     */
    private fun hideDecorativeViews() {
        binding.subtitleText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.titleText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.dateText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun bind(data: ChallengeDetailBestItem, unitLocale: UnitLocale, historyCount: Int?, maxCount: Int?) {
        // Both values must match exactly, so a null in either goes to the later branches.
        if (historyCount == 2 && maxCount == 1500) {
            // The skeleton is put into the device locale's order and separators.
            val bestDatePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMM dd, yyyy")
            // This is null when startDate is null or cannot be parsed as an ISO date-time, which
            // leaves the subtitle empty.
            val formatBestDate =
                data.startDate
                    ?.let { it.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME) }
                    ?.format(DateTimeFormatter.ofPattern(bestDatePattern))
            // The weight is formatted in the caller's unit system and then upper-cased.
            val formatResult = unitLocale.formatWeight(data.weightLbs).uppercase()
            binding.titleText.text = data.bestRecord
            binding.dateText.setTextAppearance(R.style.OtfTextAppearance_Caption4)
            binding.subtitleText.text = formatBestDate
            binding.valueText.text = formatResult
            binding.valueText.isVisible = true

            Glide.with(context)
                .load(data.challengeIcon ?: "")
                .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                .into(binding.iconImage)

            binding.root.contentDescription = translateWithArgs(context, R.string.accessibility_label_points, formatResult, formatBestDate)
            hideDecorativeViews()
        } else if (data.challengeCategoryId == 52) {
            binding.titleText.text = data.totalChallengeHistoryCount.toString()
            // The subtitle is invisible rather than gone, so it still takes up its space in the
            // layout.
            binding.subtitleText.isInvisible = true

            binding.dateText.text = translateObject(this.context, R.string.title_total_history)
            Glide.with(context)
                .load(data.challengeIcon ?: "")
                .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                .into(binding.iconImage)
        } else {
            val recordTitle =
                ChallengeRowStyler.createDetailTitle(context, data.bestRecord, data.unit)
            // The subtitle is made visible again, because a recycled holder may have been hidden
            // by the category 52 branch.
            binding.subtitleText.isVisible = true
            binding.titleText.text = recordTitle
            binding.subtitleText.text = data.bestDate

            Glide.with(context)
                .load(data.challengeIcon ?: "")
                .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                .into(binding.iconImage)

            // A null bestDate becomes an empty string in the spoken label.
            binding.root.contentDescription = translateWithArgs(context, R.string.accessibility_label_points, recordTitle, data.bestDate ?: "")
            hideDecorativeViews()
        }
    }
}
