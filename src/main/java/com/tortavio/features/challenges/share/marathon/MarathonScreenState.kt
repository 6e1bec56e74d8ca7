package com.tortavio.features.challenges.share.marathon

import com.tortavio.util.functions.extensions.UnitLocale

/**
 * State shown on the marathon share screen.
 */
data class MarathonScreenState(
    val marathonGoal: MarathonBenchmark?,
    val totalDistance: Float,
    val unitLocale: UnitLocale,
    val type: MarathonEdition
)
