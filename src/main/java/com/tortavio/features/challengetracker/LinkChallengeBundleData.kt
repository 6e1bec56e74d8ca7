/*
 * Holds a challenge's year, logo URL, id and benchmark entries as one value; only the list is
 * non-null.
 */
package com.tortavio.features.challengetracker

import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem

class LinkChallengeBundleData(
    val challengeYear: String?,
    val allItems: ArrayList<BenchmarkHistoriesItem>,
    val logoUrl: String?,
    val challengeId: Int?
)
