/*
 * Styles a CardDetailsBinding card in one of three states (active, inactive or placeholder) and
 * builds a spanned title made of a value and an optional description. Each public function
 * delegates to a style function. Each style function sets visibilities, background and text
 * colours directly on the binding, then writes the text. Because a recycled card keeps whatever an
 * earlier call set, callers pick a style for every bind.
 */
package com.tortavio.features.challengetracker

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.CardDetailsBinding
import app.ui.summary.TypefaceSpan
import com.tortavio.R
import androidx.core.content.res.ResourcesCompat
import sydalio.sdk.Translations

object ChallengeRowStyler {
    /**
     * The title argument goes into valueText and the subtitle into titleText. contentDescription
     * defaults to the subtitle, which is also what the style functions use.
     */
    fun showActiveRow(binding: CardDetailsBinding, title: String?, subtitle: String?, contentDescription: String? = subtitle) =
            applyActiveStyle(binding, title, subtitle, contentDescription)

    fun showInactiveRow(binding: CardDetailsBinding, title: String?, subtitle: String?, contentDescription: String? = subtitle) =
            applyInactiveStyle(binding, title, subtitle, contentDescription)

    fun showPlaceholderRow(binding: CardDetailsBinding, title: String?) =
            applyEmptyStyle(binding, title)

    fun createDetailTitle(context: Context, value: String?, description: String?): Spanned =
            buildDetailTitle(context, value, description)

    /**
     * A null value becomes an empty string, so its spans cover zero characters. With value "12"
     * and description " classes", the result reads "12 classes": the title appearance covers 0–2
     * and the subtitle appearance covers the rest, because append keeps each part's spans.
     */
    private fun buildDetailTitle(context: Context, value: String?, description: String?): Spanned {
        val valueSpan = TextAppearanceSpan(context, R.style.TextAppearance_OTF_Challenges_DetailCardTitle)
        val valueString = SpannableStringBuilder(value.orEmpty())
                .apply { this.setSpan(valueSpan, 0, value.orEmpty().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // getFont can return null. The typeface span is then skipped, but the text appearance span
        // still applies.
        val bebasNeue: Typeface? = ResourcesCompat.getFont(context, R.font.bebas_neue)
        bebasNeue?.let { valueString.setSpan(TypefaceSpan(it), 0, value.orEmpty().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        if (description != null) {
            val descriptionSpan = TextAppearanceSpan(context, R.style.TextAppearance_OTF_Challenges_DetailCardSubtitle)
            val descriptionString = SpannableStringBuilder(description)
                    .apply { this.setSpan(descriptionSpan, 0, description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // This loads the same font resource as the value part.
            val tradeGothic: Typeface? = ResourcesCompat.getFont(context, R.font.bebas_neue)
            tradeGothic?.let { descriptionString.setSpan(TypefaceSpan(it), 0, description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            return SpannableStringBuilder().append(valueString).append(descriptionString)
        }
        // Without a description, only the styled value is returned.
        return valueString
    }

    /**
     * INVISIBLE rather than GONE keeps the avatar's space in the layout, so active and inactive
     * cards line up.
     */
    internal fun applyActiveStyle(binding: CardDetailsBinding, value: String?, title: String?, contentDescription: String? = title) {
        val context: Context = binding.root.context
        binding.headerDivider.visibility = View.VISIBLE
        binding.detailsLayout.visibility = View.VISIBLE
        binding.avatarImage.visibility = View.INVISIBLE
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.otf_active_challenge_background_color))
        binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.otf_primary))
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.otf_primary))
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.otf_primary))
        binding.valueText.text = value
        binding.titleText.text = title
        binding.titleText.contentDescription = contentDescription
    }

    /**
     * This matches the active style except for a hidden divider, a drawable background instead of
     * a solid colour, and grey text.
     */
    internal fun applyInactiveStyle(binding: CardDetailsBinding, value: String?, title: String?, contentDescription: String? = title) {
        val context: Context = binding.root.context
        binding.headerDivider.visibility = View.INVISIBLE
        binding.detailsLayout.visibility = View.VISIBLE
        binding.avatarImage.visibility = View.INVISIBLE
        binding.contentLayout.setBackgroundResource(R.drawable.card_inactive_challenge_background)
        binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.otf_grey_web))
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.otf_grey_web))
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.otf_grey_web))
        binding.valueText.text = value
        binding.titleText.text = title
        binding.titleText.contentDescription = contentDescription
    }

    /**
     * This hides the details block and shows the avatar with a translated description for
     * accessibility. Only valueText gets new text, so titleText keeps whatever an earlier bind
     * left in it.
     */
    private fun applyEmptyStyle(binding: CardDetailsBinding, value: String?) {
        val context: Context = binding.root.context
        binding.headerDivider.visibility = View.INVISIBLE
        binding.detailsLayout.visibility = View.INVISIBLE
        binding.avatarImage.visibility = View.VISIBLE
        binding.avatarImage.contentDescription = Translations.translateObject(context, R.string.otf_stringRecommendationPlaceholder)
        binding.contentLayout.setBackgroundResource(R.drawable.card_inactive_challenge_background)
        binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.otf_grey_web))
        binding.valueText.text = value
    }
}
