/*
 * Standalone Android extension helpers: version-aware package lookup, text conversion, date
 * parsing that yields null or a fallback rather than throwing, Parcel and span helpers, and
 * literal substring search. No state is shared, and the span builders cover exactly the text their
 * builderAction appends.
 */
package com.tortavio.util.functions.extensions

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.text.HtmlCompat

import com.tortavio.util.classes.CustomTypefaceSpan

import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.html.HtmlGenerator
import org.intellij.markdown.parser.MarkdownParser
import org.threeten.bp.LocalDateTime

// API 33+ - Methods using int flags are deprecated
@Suppress("DEPRECATION")
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On API 33 and up, the int flags are widened to long and wrapped in PackageInfoFlags.
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(packageName, flags)
    }


/**
 * Converts a markdown string into a CharSequence with html formatting
 */
fun String.markdownToSpanned(): CharSequence {
    val flavour = CommonMarkFlavourDescriptor()
    val parsedTree = MarkdownParser(CommonMarkFlavourDescriptor()).buildMarkdownTreeFromString(this)
    val generatedHtml =
        HtmlGenerator(this, parsedTree, flavour).generateHtml().replace("</em>", "&nbsp</em>")
    return HtmlCompat.fromHtml(generatedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
}

/**
 * Removes every \s whitespace character and lowercases with Locale.ROOT so the device locale does
 * not matter, e.g. "Foo Bar" gives "foobar".
 */
fun String.removeWhiteSpaceToLower(): String =
    replace("\\s".toRegex(), "").lowercase(Locale.ROOT)

/**
 * Only single quotes get a backslash, e.g. it's becomes it\'s; other characters pass through
 * unchanged.
 */
fun String.sanitizeJavascriptStringLiteral() = replace("'", "\\'")

fun String?.toLocalDateTime(): LocalDateTime? {
    // A null receiver or text that parse cannot read throws inside parse and is caught, so both
    // give null.
    try {
        return LocalDateTime.parse(this)
    } catch (e: Exception) {
        // unparseable or missing input yields null
    }
    return null
}

fun String.toDateDDMMYYYY(): Date {
    val yyyymmdd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Parses the yyyy-MM-dd pattern in the default locale; a null parse result falls back to the
    // epoch, Date(0).
    return yyyymmdd.parse(this) ?: Date(0)
}

fun String.toNullableDateDDMMYYYY(): Date? {
    val yyyymmdd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // runCatching turns any parse failure into null.
    return runCatching { yyyymmdd.parse(this) }.getOrNull()
}

fun String.toZonedDateTime(
    formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME,
    zoneId: ZoneId = ZoneId.systemDefault()
): ZonedDateTime? {
    try {
        // The text carries no zone, so zoneId is attached after parsing; only DateTimeException is
        // caught.
        return java.time.LocalDateTime.parse(this, formatter)
            .atZone(zoneId)
    } catch (e: DateTimeException) {
        // unparseable input yields null
    }
    return null
}

fun String.toJavaLocalDateTime(
    formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
): java.time.LocalDateTime? {
    try {
        return java.time.LocalDateTime.parse(this, formatter)
    } catch (e: DateTimeException) {
        // unparseable input yields null
    }
    return null
}

fun String.toLocalDate(
    formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE
): LocalDate? {
    try {
        return LocalDate.parse(this, formatter)
    } catch (e: DateTimeException) {
        // unparseable input yields null
    }
    return null
}

fun Parcel.readDate(): Date? {
    // A value of -1 marks an absent date; any other long, including 0, becomes a Date.
    val time = readLong()
    return if (time != -1L) Date(time) else null
}

inline fun SpannableStringBuilder.clickableSpan(
    crossinline clickListener: () -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener()
        }

        override fun updateDrawState(ds: TextPaint) {
            // remove link style highlighting
        }
    }
    // Taking length before builderAction makes the span cover only the appended text;
    // EXCLUSIVE_EXCLUSIVE keeps later insertions at either edge outside it.
    val spanStart = length
    this.builderAction()
    this.setSpan(clickableSpan, spanStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

inline fun SpannableStringBuilder.font(
    typeface: Typeface? = null,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // A null typeface falls back to Typeface.DEFAULT, and returning the builder allows chaining.
    val customTypefaceSpan = CustomTypefaceSpan(typeface ?: Typeface.DEFAULT)
    val spanStart = length
    this.builderAction()
    this.setSpan(customTypefaceSpan, spanStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

private fun ignoreCaseOpt(ignoreCase: Boolean): Set<RegexOption> {
    return if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else setOf()
}

/**
 * Returns a List of indexes where query term occurs in the string
 */
fun String?.indexesOf(
    query: String, ignoreCase: Boolean = true
): List<Int> {

    val indexes: MutableList<Int> = mutableListOf()
    // Escaping makes query match literally, and matches don't overlap, e.g. "aaaa" with "aa" gives
    // [0, 2]; an empty query matches at every position, so "ab" gives [0, 1, 2].
    val keyword = Regex.escape(query)
    Regex(keyword, ignoreCaseOpt(ignoreCase)).findAll(this ?: "")
        .forEach { indexes.add(it.range.first) }
    return indexes

}
