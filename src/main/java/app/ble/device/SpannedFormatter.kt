/*
 * Formats CharSequence templates in the style of String.format while keeping spans. An argument
 * matched by %s that is Spanned is inserted as-is, so its styling survives. Every other
 * placeholder is rendered through java.lang.String.format. format2 uses the default locale and
 * delegates to formatLocalized, which does the scanning.
 */
package app.ble.device

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object SpannedFormatter {
    /**
     * Group 1 holds an explicit position such as "2$", a "<", or nothing. Group 2 holds the flags,
     * width and precision. Group 3 holds the conversion, where t or T takes one more letter, as in
     * "%tY".
     */
    private val PLACEHOLDER_PATTERN =
        Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")

    fun format2(sequence: CharSequence?, vararg args: Any?): SpannedString {
        return formatLocalized(Locale.getDefault(), sequence, *args)
    }

    fun formatLocalized(
        locale: Locale,
        sequence: CharSequence?,
        vararg args: Any?
    ): SpannedString {

        val formatted = SpannableStringBuilder(sequence)

        var index = 0
        var argIndex = -1
        while (index < formatted.length) {
            // The matcher is rebuilt on each pass because replace changes the builder's text.
            // find(index) resumes after the previous replacement, so inserted argument text, even
            // text containing "%s", is never rescanned.
            val matcher: Matcher = PLACEHOLDER_PATTERN.matcher(formatted)
            if (!matcher.find(index)) {
                // Break out early if we're done
                break
            }

            val start = matcher.start()
            val end = matcher.end()

            val argument = matcher.group(1)
            val flags = matcher.group(2)
            val specifier = matcher.group(3)

            var replacement: CharSequence
            when (specifier) {
                "n" -> {
                    replacement = "\n"
                }
                "%" -> {
                    replacement = "%"
                }
                else -> {
                    // If not explicitly specified then take iterate in order
                    val index = when (argument) {
                        "" -> ++argIndex
                        "<" -> argIndex
                        else -> argument!!.substring(0, argument.length - 1).toInt() - 1
                    }

                    val argument = args[index]
                    replacement =
                        if (specifier == "s" && argument is Spanned) {
                            argument
                        } else {
                            // Rebuilds a single-placeholder pattern; for example, flags ".2" and
                            // specifier "f" give "%.2f", formatted with the passed locale.
                            java.lang.String.format(locale, "%$flags$specifier", argument)
                        }
                }
            }

            formatted.replace(start, end, replacement)

            // Update start index to the character directly after our replacement.
            index = start + replacement.length
        }

        return SpannedString(formatted)
    }
}
