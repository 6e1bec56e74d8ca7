/*
 * Builds a two-part styled Spanned for a summary card. The first text gets the Text1 appearance
 * and the bold font, and the second gets the Text2 appearance and the regular font. A null first
 * text becomes empty. A null second text returns the first part alone, with no spaces added. Each
 * font span is set only when getFont returns a font.
 */
package app.ble.device

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.core.content.res.ResourcesCompat
import app.ui.summary.TypefaceSpan
import com.tortavio.R

fun buildStyledText(context: Context, text1: String?, text2: String?): Spanned {
    // First part styling
    val textPart1 = text1 ?: ""
    val textAppearanceSpan1 = TextAppearanceSpan(context, R.style.TextAppearance_App_SummaryCard_Text1)
    val spannableString1 = SpannableStringBuilder(textPart1).apply {
        // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the span falls outside
        // its style.
        setSpan(textAppearanceSpan1, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Custom font for first part
    ResourcesCompat.getFont(context, R.font.lato_bold)?.let { customFont ->
        spannableString1.setSpan(TypefaceSpan(customFont), 0, textPart1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Second part styling
    return if (text2 != null) {
        val text2Styled = text2
        val textAppearanceSpan2 = TextAppearanceSpan(context, R.style.TextAppearance_App_SummaryCard_Text2)
        val spannableString2 = SpannableStringBuilder(text2Styled).apply {
            setSpan(textAppearanceSpan2, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Custom font for second part
        ResourcesCompat.getFont(context, R.font.lato)?.let { customFont ->
            spannableString2.setSpan(TypefaceSpan(customFont), 0, text2Styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Join both parts with two spaces
        val finalText = SpannableStringBuilder()
            .append(spannableString1)
            .append(" ") // Add space
            .append(" ") // Add another space
            .append(spannableString2)

        // Appending keeps each part's spans at shifted offsets: "12" and "steps" give "12  steps",
        // with the first spans on 0–2 and the second on 4–9.
        finalText
    } else {
        spannableString1
    }
}
