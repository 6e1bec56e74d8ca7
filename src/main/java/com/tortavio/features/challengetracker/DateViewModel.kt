/*
 * Holds one day's display labels and check flag; the private date still counts in equality.
 */
package com.tortavio.features.challengetracker

import java.util.Date

data class DateViewModel(
    private val date: Date,
    val dayOfWeek: String,
    val dayOfMonth: String,
    val isCheck: Boolean,
    val challengeName: String?,
)
