package com.tortavio.data.local

import android.content.Context

import com.tortavio.inbody.GradientColor
import com.tortavio.inbody.GradientProgressBarDivider

import app.graphics.clearTimeOfDay

import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

fun buildBodyCompResults(context: Context, bodyCompList: List<BodyCompItem>): List<BaseBodyComp> {
    if (bodyCompList.isEmpty()) {
        return listOf()
    }

    // Reverse ordering puts the newest day first, so sections come out latest to oldest.
    val groupedByDate = sortedMapOf<Date, MutableList<BodyCompItem>>(Collections.reverseOrder())

    bodyCompList.onEach {
        // Items with no scan date fall back to the epoch, so they group together into the last,
        // oldest section.
        groupedByDate.getOrPut(getAdjustedDate(it.bodyScanDate ?: Date(0))) { mutableListOf() }.add(it)
    }

    return mutableListOf<BaseBodyComp>().apply {
        groupedByDate.toList().onEach {
            // Each day's header comes directly before that day's items.
            add(BodyCompDateSection(it.first, formatDateWithCurrentYear(context, it.first)))
            addAll(it.second)
        }
    }
}

internal fun floatArrayToBodyFatPercentDividers(bodyFatPercentDividers: FloatArray): Array<GradientProgressBarDivider> {
    // Exactly four values are needed; index 0 is never used, and any other size yields no
    // dividers.
    if (bodyFatPercentDividers.size != 4) {
        return arrayOf()
    }

    return mutableListOf<GradientProgressBarDivider>().apply {
        add(GradientProgressBarDivider(bodyFatPercentDividers[1], GradientColor.Green))
        add(GradientProgressBarDivider(bodyFatPercentDividers[2], GradientColor.Yellow))
        add(GradientProgressBarDivider(bodyFatPercentDividers[3], GradientColor.Red))
    }.toTypedArray()
}

internal fun floatArrayToStandardGradientDividers(
    scaleDividers: FloatArray,
    firstGradient: GradientColor,
    secondGradient: GradientColor,
    thirdGradient: GradientColor
): Array<GradientProgressBarDivider> {
    // Exactly eleven values are needed, but only indices 2, 4 and 10 become dividers.
    if (scaleDividers.size != 11) {
        return arrayOf()
    }

    return mutableListOf<GradientProgressBarDivider>().apply {
        add(GradientProgressBarDivider(scaleDividers[2], firstGradient))
        add(GradientProgressBarDivider(scaleDividers[4], secondGradient))
        add(GradientProgressBarDivider(scaleDividers[10], thirdGradient))
    }.toTypedArray()
}

/**
 * Reads the date through a Calendar in the device's default time zone before clearing the time of
 * day, so same-day scans share one key.
 */
private fun getAdjustedDate(startDate: Date): Date {
    return Calendar.getInstance(Locale.getDefault()).apply {
        timeInMillis = startDate.time
        clearTimeOfDay()
    }.time
}
