/*
 * Extension helpers for text: marking appended text as clickable, reading package info on any API
 * level, finding literal substring positions, turning Markdown into styled text by way of HTML,
 * and parsing date strings. Each java.time parser returns null instead of throwing on malformed
 * text, and parseDateOrNull returns null on any failure.
 */
package app.graphics

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.text.HtmlCompat

import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.html.HtmlGenerator
import org.intellij.markdown.parser.MarkdownParser

import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

fun SpannableStringBuilder.appendClickableSpan(clickListener: () -> Unit, builderAction: SpannableStringBuilder.() -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener()
        }

        // Not calling super leaves the paint as it is, so the span gets neither the underline nor
        // the link color.
        override fun updateDrawState(ds: TextPaint) {
            // remove underline
        }
    }

    // Lengths read before and after builderAction make the span cover exactly what the lambda
    // appended: 5 chars then "Terms" gives span 5 to 10.
    val start = length
    builderAction()
    val end = length

    setSpan(
        clickableSpan,
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo {
    // The PackageInfoFlags overload exists only from API 33, so older devices use the deprecated
    // int version.
    return if (Build.VERSION.SDK_INT >= 33) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }
}

private fun ignoreCaseOptions(ignoreCase: Boolean): Set<RegexOption> =
    if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()

/**
 * Extension function to find all occurrences of the given string in the receiver string.
 *
 * @receiver String The string to search within.
 * @param query String The string value to search for.
 * @param ignoreCase Boolean specifying whether the search should be case-insensitive (default is true).
 * @return List<Int> A list of starting indices where the value occurs in the receiver string.
 */
fun String?.findAllMatches(query: String, ignoreCase: Boolean = true): List<Int> {
    // Escaping makes the query literal, so "." matches only a dot. Matches don't overlap: "aa" in
    // "aaa" gives [0]. A null receiver yields an empty list.
    val regex = Regex(Regex.escape(query), ignoreCaseOptions(ignoreCase))
    val matches = regex.findAll(this ?: "")
    return matches.map { it.range.first }.toList()
}

fun String.markdownToText(): CharSequence {
    val flavour = CommonMarkFlavourDescriptor()
    val parser = MarkdownParser(CommonMarkFlavourDescriptor()).buildMarkdownTreeFromString(this)

    // An &nbsp is inserted before each closing italic tag in the generated HTML.
    val html = HtmlGenerator(this, parser, flavour, false).generateHtml()
        .replace("</em>", "&nbsp</em>")

    // Flag 0 is legacy mode; trim drops whitespace left around the outer blocks.
    val parsed = HtmlCompat.fromHtml(html, 0)
    return parsed.trim()
}

/**
 * Removes all whitespace rather than collapsing it: "Hello World" gives "helloworld".
 */
fun String.normalizeWhitespace() = this.replace("\\s".toRegex(), "").lowercase(Locale.ROOT)


/**
 * The result is local midnight in the default time zone; parse stops after the date, so trailing
 * text is ignored.
 */
fun String.parseDateOrEpoch(): Date =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this) ?: Date(0L)

fun String.parseLocalDateTimeOrNull(formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME): LocalDateTime? =
    try {
        LocalDateTime.parse(this, formatter)
    } catch (e: DateTimeException) {
        null
    }

fun String.parseZonedDateTimeOrNull(formatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME): ZonedDateTime? =
    try {
        ZonedDateTime.parse(this, formatter)
    } catch (e: DateTimeException) {
        null
    }

fun String.parseLocalDateOrNull(formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE): LocalDate? =
    try {
        LocalDate.parse(this, formatter)
    } catch (e: DateTimeException) {
        null
    }

fun String?.parseIsoLocalDateTimeOrNull(): LocalDateTime? =
    try {
        // A null receiver makes parse throw, which is caught and gives null.
        LocalDateTime.parse(this)
    } catch (e: Exception) { null }
fun String.parseDateOrNull(): Date? {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return runCatching { format.parse(this) }
        .getOrNull()
}

fun String.parseZonedDateTimeIn(
    formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME,
    zoneId: ZoneId = ZoneId.systemDefault()
): ZonedDateTime? = try {
    // The text has no zone, so zoneId supplies it; in a daylight-saving gap the time moves
    // forward.
    LocalDateTime.parse(this, formatter).atZone(zoneId)
} catch (e: DateTimeException) {
    null
}
