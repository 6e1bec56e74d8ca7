/*
 * Groups minute totals for light, deep and wake sleep as three plain integers.
 */
package com.tortavio.data.local

data class SleepSummary(
    val lightSleepMins: Int,
    val deepSleepMins: Int,
    val wakeSleepMins: Int
)
