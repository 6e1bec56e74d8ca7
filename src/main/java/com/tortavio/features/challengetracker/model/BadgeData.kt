/*
 * Gson fills these three lists from the JSON "Challenges", "Benchmarks" and "Programs" arrays, and
 * any of them may be null.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.annotations.SerializedName

data class BadgeData(
    @SerializedName("Challenges")
    val challenges: List<ChallengesItem>? = null,
    @SerializedName("Benchmarks")
    val benchmarks: List<BenchmarksItem>? = null,
    @SerializedName("Programs")
    val programs: List<ProgramItem>?
)
