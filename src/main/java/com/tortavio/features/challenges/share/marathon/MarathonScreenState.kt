package com.tortavio.features.challenges.share.marathon

import app.graphics.UnitSystem

/**
 * State shown on the marathon share screen.
 */
data class MarathonScreenState(
    val marathonGoal: MarathonBenchmark?,
    val totalDistance: Float,
    val unitLocale: UnitSystem,
    val type: MarathonEdition
)
