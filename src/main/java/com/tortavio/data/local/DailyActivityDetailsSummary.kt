/*
 * Holds the earliest and latest detail-node timestamps of a day.
 */
package com.tortavio.data.local

data class DailyActivityDetailsSummary(
    val startDate: Int,
    val endDate: Int
)
