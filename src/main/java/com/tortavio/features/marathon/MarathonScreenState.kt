package com.tortavio.features.marathon

import com.tortavio.util.functions.extensions.UnitLocale

/**
 * State object for the marathon challenge screen. The [marathonGoal]
 * is null when no active challenge is being done.
 *
 * @property marathonGoal The current marathon distance goal.
 * @property totalDistance The total distance traveled.
 * @property unitLocale The unit locale used for the secondary unit of measurement
 * @see MarathonGoal
 */
data class MarathonScreenState(
    val marathonGoal: MarathonGoal? = null,
    val totalDistance: Float = 0f,
    val unitLocale: UnitLocale = UnitLocale.IMPERIAL,
)
