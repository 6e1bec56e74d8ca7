package com.tortavio.features.marathon

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.tortavio.R

/**
 * The possible goal options available to choose when doing
 * a Marathon Challenge
 *
 * @property stringRes The resource id for the goal name
 * @property stringResMetric For the secondary unit of measurement resource
 * @property color The color associated with the goal
 */
sealed class MarathonGoal(@StringRes val stringRes: Int, @StringRes val stringResMetric: Int, val color: Color) {

    /**
     * The option to finish the marathon with bike distance
     */
    object Bike : MarathonGoal(R.string.mm_goal_full_bike, R.string.mm_goal_full_bike, Color(0xFF4BA451))

    /**
     * The option to finish the full marathon distance
     */
    object Full : MarathonGoal(R.string.mm_goal_full, R.string.mm_goal_full_km, Color(0xFF4BA451))

    /**
     * The option to finish the marathon at the midway point
     */
    object Half : MarathonGoal(R.string.mm_goal_half, R.string.mm_goal_half_km, Color(0xFF0673A6))

    /**
     * The option to finish the marathon with strider distance
     */
    object Strider : MarathonGoal(R.string.mm_goal_full_strider, R.string.mm_goal_full_strider, Color(0xFF4BA451))

    /**
     * The option to finish an ultra marathon distance
     *
     */
    object Ultra : MarathonGoal(R.string.mm_goal_ultra, R.string.mm_goal_ultra_km, Color(0xFFF58220))

}
