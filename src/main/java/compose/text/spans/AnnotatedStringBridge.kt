package compose.text.spans

import J0.d_2
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import androidx.compose.ui.platform.o0_2

/**
 * Bridge for converting between annotated strings and Android [CharSequence].
 */
object AnnotatedStringBridge {
    /**
     * Converts [CharSequence] to an annotated string.
     *
     * Only [Annotation] spans that carry an encoded span style are kept; all other spans are ignored.
     */
    fun toAnnotatedString(text: CharSequence?): d_2? {
        if (text == null) return null

        // No spans for string, return raw value
        if (text !is Spanned) return d_2(text.toString())

        val spans = text.getSpans(0, text.length, Annotation::class.java).mapNotNull { annotation ->
            if (annotation.key != "androidx.compose.text.SpanStyle") return@mapNotNull null

            // The range is read from the span itself, so each decoded style covers exactly the
            // range it was attached to.
            val start = text.getSpanStart(annotation)
            val end = text.getSpanEnd(annotation)
            val spanStyle = SpanStyleDecoder(annotation.value).toSpanStyle()

            d_2.d_3(spanStyle, start, end)
        }

        return d_2(text.toString(), spans)
    }

    /**
     * Converts an annotated string to Android [CharSequence], encoding each span style as an [Annotation].
     */
    fun toCharSequence(annotatedString: d_2): CharSequence {
        // No spans for string, return raw value
        if (annotatedString.g().isEmpty()) return annotatedString.k()

        // The spannable starts from the plain text. Styles are attached one by one below.
        val spannable = SpannableString(annotatedString.k())
        val builder = Characteristic()
        val spanStyles = annotatedString.g()

        // Each style becomes its own Annotation under the same key that toAnnotatedString keeps,
        // so the ranges survive a round trip. SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at
        // either edge outside the span.
        for (i in 0 until spanStyles.size) {
            val annotation = spanStyles[i]
            val spanStyle = annotation.a()

            // The encoder is reused, so reset it before encoding the next style
            builder.reset()
            builder.encode(spanStyle)

            // Set a new annotation for this range
            spannable.setSpan(
                Annotation("androidx.compose.text.SpanStyle", builder.encodedString()),
                annotation.b(),
                annotation.c(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    /**
     * Checks whether [text] can be converted to an annotated string.
     */
    fun isComposeTextCompatible(text: o0_2): Boolean {
        return AnalyticsTracker.isTextCompatible(text)
    }

    /**
     * Reads an annotated string from [text].
     */
    fun fromComposeText(text: o0_2): d_2? {
        return AnalyticsTracker.readAnnotatedString(text)
    }

    /**
     * Wraps [annotatedString] into an [o0_2].
     */
    fun toComposeText(annotatedString: d_2): o0_2 {
        return AnalyticsTracker.fromAnnotatedString(annotatedString)
    }
}
