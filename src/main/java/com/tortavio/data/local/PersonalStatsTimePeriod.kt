/*
 * Lists the spans that stats can cover: last and this year, month and week, plus all time.
 */
package com.tortavio.data.local

enum class PersonalStatsTimePeriod {
    LAST_YEAR,
    THIS_YEAR,
    LAST_MONTH,
    THIS_MONTH,
    LAST_WEEK,
    THIS_WEEK,
    ALL_TIME
}
