/*
 * Builds styled text for the classes list and for the transactional-messaging notice.
 * formattedCoachNameAndClassType styles a coach name and an optional class type with
 * text-appearance styles and bundled fonts, then joins them. buildTransactionalText builds a gray
 * description followed by a clickable, underlined black link. A font that fails to load is either
 * skipped or replaced by the default typeface.
 */
package com.tortavio.util.functions.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.util.classes.CustomTypefaceSpan
import com.tortavio.util.functions.extensions.clickableSpan
import com.tortavio.view.OtfTypefaceSpan

fun formattedCoachNameAndClassType(context: Context, coachName: String?, classType: String?): Spanned {
    // A null coach name becomes an empty string, so the spans below then cover a zero-length
    // range.
    val coachNameSpannableString = coachName ?: ""
    val spannableStyle = TextAppearanceSpan(context, R.style.ClassesCoachName)
    val coachSpannable = SpannableStringBuilder(coachNameSpannableString).apply {
        setSpan(spannableStyle, 0, coachNameSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sourceSanProRegularFont = ResourcesCompat.getFont(context, R.font.sourcesanspro_regular)
        // The font span is added only when the font resource resolves; otherwise the
        // text-appearance style applies alone.
        sourceSanProRegularFont?.let {
            setSpan(OtfTypefaceSpan(it), 0, coachNameSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // With no class type, only the coach text is returned; otherwise the two parts are joined.
    if (classType != null) {
        val classTypeAppearanceSpan = TextAppearanceSpan(context, R.style.ClassesClassType)
        val classSpannable = SpannableStringBuilder(classType).apply {
            setSpan(classTypeAppearanceSpan, 0, classType.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val font = ResourcesCompat.getFont(context, R.font.klavika_medium_cond_italic)
            font?.let {
                setSpan(OtfTypefaceSpan(it), 0, classType.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The two single-space appends leave two spaces between the parts, e.g. "Coach" and "Yoga"
        // give "Coach  Yoga".
        return SpannableStringBuilder()
            .append(coachSpannable)
            .append(" ")
            .append(" ")
            .append(classSpannable)
    }
    return coachSpannable
}


fun buildTransactionalText(context: Context, onClick: () -> Unit): SpannedString {
    val smsLinkFont = ResourcesCompat.getFont(context, R.font.sourcesanspro_semibold)
    val smsLinkColor = ContextCompat.getColor(context, R.color.black)
    val textFont = ResourcesCompat.getFont(context, R.font.sourcesanspro_regular)
    val textColor = ContextCompat.getColor(context, R.color.dark_gray)
    // Falls back to Typeface.DEFAULT if the regular font does not load; the link font below uses
    // the same fallback.
    val textAppearanceSpan = CustomTypefaceSpan(textFont ?: Typeface.DEFAULT)

    val textSpannable = SpannableStringBuilder().apply {
        // start is captured before the append, so the spans cover exactly the description.
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at its start take the style, but not text
        // appended after it.
        val start = length
        append(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.transactional_language_description))
        val foregroundColorSpan = ForegroundColorSpan(textColor)
        setSpan(foregroundColorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(textAppearanceSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        append(" ")
        // The second lambda appends the link text. All three start offsets are read before that
        // append, so the underline, color and typeface spans cover the same range.
        clickableSpan({ onClick() }, {
            val textAppearanceSpan = CustomTypefaceSpan(smsLinkFont ?: Typeface.DEFAULT)
            val styleStart = length
            val foregroundColorSpan = ForegroundColorSpan(smsLinkColor)
            val colorStart = length
            val underlineSpan = UnderlineSpan()
            val underLineStart = length
            append(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.transactional_language_sms_link))
            setSpan(underlineSpan, underLineStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(foregroundColorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(textAppearanceSpan, styleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }

    // Copies the builder into an immutable SpannedString, so callers cannot change its text or
    // spans.
    return SpannedString(textSpannable)
}
