/*
 * Styles challenge cards and formats value-with-unit text for the challenge tracker. Each of the
 * three handle functions puts an ItemChallengeBackatitCardBinding into one visual state: in
 * progress, ended without meeting the goal, or completed. Card views are recycled, so each
 * function sets the visibility of the dot, the info container and the finished icon explicitly
 * instead of relying on layout defaults. formattedValueAndUnit builds a Spanned that gives the
 * value and the unit separate text appearances.
 */
@file:JvmName("ChallengeTrackerDetailAdapterKt")

package com.tortavio.features.challengetracker

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tortavio.R
import com.tortavio.databinding.ItemChallengeBackatitCardBinding
import com.tortavio.view.OtfTypefaceSpan

@SuppressLint("SetTextI18n")
internal fun handleCurrentlyHappeningChallenge(
    binding: ItemChallengeBackatitCardBinding,
    title: String?,
    goalToMeet: String?
) {
    // The white background is set as a colour, which replaces any orange tile drawable left by a
    // finished state when this view is reused.
    val context = binding.root.context
    binding.blueDot.visibility = View.VISIBLE
    binding.llClassInfoContainer.visibility = View.VISIBLE
    binding.ivIsFinished.visibility = View.INVISIBLE
    binding.challengeCellContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    binding.tvTitleH1.setTextColor(ContextCompat.getColor(context, R.color.title_color))
    binding.challengeClassesCount.setTextColor(ContextCompat.getColor(context, R.color.title_color))
    binding.challengeClassesLabel.setTextColor(ContextCompat.getColor(context, R.color.title_color))
    binding.tvTitleH1.text = title
    binding.challengeClassesCount.text = goalToMeet
}

@SuppressLint("SetTextI18n")
internal fun handleFinishedButNotCompletedChallenge(
    binding: ItemChallengeBackatitCardBinding,
    title: String?,
    goalToMeet: String?
) {
    val context = binding.root.context
    // The dot is hidden with INVISIBLE rather than GONE, so it still takes its layout space. White
    // text keeps the title, count and label readable on the orange tile.
    binding.blueDot.visibility = View.INVISIBLE
    binding.llClassInfoContainer.visibility = View.VISIBLE
    binding.ivIsFinished.visibility = View.INVISIBLE
    binding.challengeCellContainer.setBackgroundResource(R.drawable.orange_challenge_tile)
    binding.tvTitleH1.setTextColor(ContextCompat.getColor(context, R.color.trusted_white))
    binding.challengeClassesCount.setTextColor(ContextCompat.getColor(context, R.color.trusted_white))
    binding.challengeClassesLabel.setTextColor(ContextCompat.getColor(context, R.color.trusted_white))
    binding.tvTitleH1.text = title
    binding.challengeClassesCount.text = goalToMeet
}

@SuppressLint("SetTextI18n")
internal fun handleFinishedCompletedChallenge(
    binding: ItemChallengeBackatitCardBinding,
    titleHeader : String?
) {
    val context = binding.root.context
    // Only the title is recoloured and filled here. The count and label keep the text and colour
    // from whichever state was applied last, while the info container is hidden.
    binding.blueDot.visibility = View.INVISIBLE
    binding.llClassInfoContainer.visibility = View.INVISIBLE
    binding.ivIsFinished.visibility = View.VISIBLE
    binding.challengeCellContainer.setBackgroundResource(R.drawable.orange_challenge_tile)
    binding.tvTitleH1.setTextColor(ContextCompat.getColor(context, R.color.trusted_white))
    binding.tvTitleH1.text = titleHeader
}

internal fun formattedValueAndUnit(
    context: Context,
    value: String?,
    unit: String?
): Spanned {
    // A null value becomes an empty string, so its spans cover 0 to 0. Example: value "120" and
    // unit "kg" give "120kg", with ChallengeBestSpan over 0–3 and the unit's appearance span over
    // 3–5 after appending.
    val bestSpan =
        TextAppearanceSpan(context, R.style.ChallengeBestSpan)
    val valueSpan = SpannableStringBuilder(value.orEmpty())
    valueSpan.setSpan(
        bestSpan,
        0,
        value.orEmpty().length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // If the font cannot be loaded, getFont returns null and the value keeps only its
    // text-appearance span.
    ResourcesCompat.getFont(context, R.font.klavika_medium_cond_italic)
        ?.let {
            valueSpan.setSpan(
                OtfTypefaceSpan(it),
                0,
                value.orEmpty().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    // With a unit, both builders are appended into a new builder, which keeps their spans at
    // shifted offsets. With a null unit, the styled value is returned alone. An empty unit string
    // still takes this branch and adds nothing visible.
    return unit?.let {
        val unitSpan =
            TextAppearanceSpan(context, R.style.ChallengeBestCardUnitText)
        val unitSpanText = SpannableStringBuilder(it)
        unitSpanText.setSpan(
            unitSpan,
            0,
            it.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The unit gets the same font as the value, and it is skipped in the same way when getFont
        // returns null.
        ResourcesCompat.getFont(context, R.font.klavika_medium_cond_italic)
            ?.let {
                unitSpanText.setSpan(
                    OtfTypefaceSpan(it),
                    0,
                    unit.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        SpannableStringBuilder()
            .append(valueSpan)
            .append(unitSpanText)
    } ?: run {
        valueSpan
    }

}
