/*
 * Groups the base summary items with optional treadmill and rower rows, and derives from which
 * lists have content how many extra pages exist.
 */
package com.tortavio.data.local

data class WorkoutSummaryData(
    val baseSummaryItems: List<BaseWorkoutSummaryItem>,
    val treadmillItems: List<BaseWorkoutItem>?,
    val rowerItems: List<BaseWorkoutItem>?
) {
    val hasTreadmillData by lazy {
        !treadmillItems.isNullOrEmpty()
    }

    val hasRowerData by lazy {
        !rowerItems.isNullOrEmpty()
    }

    /**
     * Counts each of the treadmill and rower lists that is non-null and non-empty, giving 0 to 2;
     * it is computed once on first access.
     */
    val pageCount by lazy {
        var count = 0
        if (hasTreadmillData) count++
        if (hasRowerData) count++
        count
    }

}
