package com.tortavio.features.challengetracker

import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem

/**
 * What the challenge calendar needs of an attendance challenge: its year, the classes taken, its
 * logo and its id. The list is an ArrayList because it goes into an Intent as a parcelable list.
 */
data class CalendarLaunchData(
    val year: String?,
    val benchmarkList: ArrayList<BenchmarkHistoriesItem>,
    val logoUrl: String?,
    val challengeId: Int?,
)
