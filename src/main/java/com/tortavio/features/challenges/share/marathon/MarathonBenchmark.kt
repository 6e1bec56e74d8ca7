/*
 * Fixed catalogue of marathon share-image variants. Each variant is a singleton with four string
 * resource ids and a Color. The sealed parent lets callers switch exhaustively over the variants,
 * and data object gives each one a readable toString and singleton equality.
 * MarathonShareViewModel.determineBenchmark picks one from the member's benchmark history and
 * start year, and stores it as marathonGoal in the screen state. Strider, Bike and Full share one
 * color value, and Strider2025, Bike2025 and Full2025 share another.
 */
package com.tortavio.features.challenges.share.marathon

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.tortavio.R

/**
 * Maps the supported benchmarks to the imagery of the marathon share image.
 * Each is nested under the [MarathonBenchmark] class so that it functions like an enum.
 */
sealed class MarathonBenchmark(
    @StringRes
    val primaryTitleId: Int,
    @StringRes
    val workoutNameId: Int,
    @StringRes
    val secondaryTitleId: Int,
    @StringRes
    val secondaryNameId: Int,
    val colorValue: Color,
) {
    /**
     * Passes one string id to all four text slots, and colorValue is given by position.
     */
    data object Strider : MarathonBenchmark(
        primaryTitleId = R.string.marathon_strider,
        workoutNameId = R.string.marathon_strider,
        secondaryTitleId = R.string.marathon_strider,
        secondaryNameId = R.string.marathon_strider,
        Color(0xFF4BA451)
    )

    /**
     * Like Strider, one string id fills all four text slots here.
     */
    data object Bike : MarathonBenchmark(
        primaryTitleId = R.string.marathon_bike,
        workoutNameId = R.string.marathon_bike,
        secondaryTitleId = R.string.marathon_bike,
        secondaryNameId = R.string.marathon_bike,
        Color(0xFF4BA451)
    )

    /**
     * Primary and secondary slots use separate ids. Chosen when the history signals a major event
     * and the sub-category is neither 15 nor 16, for start years up to 2024.
     */
    data object Full : MarathonBenchmark(
        primaryTitleId = R.string.marathon_full,
        workoutNameId = R.string.marathon_full,
        secondaryTitleId = R.string.marathon_full_secondary,
        secondaryNameId = R.string.marathon_full_secondary,
        colorValue = Color(0xFF4BA451)
    )

    /**
     * Chosen for sub-category 15 when the start year is 2024 or earlier.
     */
    data object Half : MarathonBenchmark(
        primaryTitleId = R.string.marathon_half,
        workoutNameId = R.string.marathon_half,
        secondaryTitleId = R.string.marathon_half_secondary,
        secondaryNameId = R.string.marathon_half_secondary,
        colorValue = Color(0xFF0673A6)
    )

    /**
     * Ultra is used for start years up to 2023, and a 2024 start gets Ultra2024 instead.
     */
    data object Ultra : MarathonBenchmark(
        primaryTitleId = R.string.marathon_ultra,
        workoutNameId = R.string.marathon_ultra,
        secondaryTitleId = R.string.marathon_ultra_secondary,
        secondaryNameId = R.string.marathon_ultra_secondary,
        colorValue = Color(0xFFF58220)
    )

    /**
     * Chosen instead of Strider when the start year is after 2024, and it shares its title id with
     * Bike2025 and Full2025.
     */
    data object Strider2025 : MarathonBenchmark(
        primaryTitleId = R.string.marathon_2025_title,
        workoutNameId =  R.string.marathon_strider_2025,
        secondaryTitleId = R.string.marathon_2025_title,
        secondaryNameId = R.string.marathon_strider_2025,
        colorValue = Color(0xFF079B4A)
    )

    /**
     * Same shared 2025 title as Strider2025, with the bike workout name in both name slots.
     */
    data object Bike2025 : MarathonBenchmark(
        primaryTitleId = R.string.marathon_2025_title,
        workoutNameId =  R.string.marathon_bike_2025,
        secondaryTitleId = R.string.marathon_2025_title,
        secondaryNameId = R.string.marathon_bike_2025,
        colorValue = Color(0xFF079B4A)
    )

    /**
     * Unlike Strider2025 and Bike2025, the secondary name uses its own _secondary id.
     */
    data object Full2025 : MarathonBenchmark(
        primaryTitleId = R.string.marathon_2025_title,
        workoutNameId =  R.string.marathon_full_2025,
        secondaryTitleId = R.string.marathon_2025_title,
        secondaryNameId = R.string.marathon_full_2025_secondary,
        colorValue = Color(0xFF079B4A)
    )

    /**
     * Has its own title id instead of the shared 2025 title, and its own color.
     */
    data object Half2025 : MarathonBenchmark(
        primaryTitleId = R.string.marathon_half_2025_title,
        workoutNameId =  R.string.marathon_half_2025,
        secondaryTitleId = R.string.marathon_half_2025_title,
        secondaryNameId = R.string.marathon_half_2025_secondary,
        colorValue = Color(0xFF024EC8)
    )

    /**
     * Reuses its title id as the workout name. Picked only for sub-category 16 with a start year
     * of exactly 2024.
     */
    data object Ultra2024 : MarathonBenchmark(
        primaryTitleId = R.string.marathon_ultra_2024_title,
        workoutNameId =  R.string.marathon_ultra_2024_title,
        secondaryTitleId = R.string.marathon_ultra_2024_secondary,
        secondaryNameId = R.string.marathon_ultra_2024_secondary,
        colorValue = Color(0xFFF26822)
    )

    /**
     * Picked for sub-category 16 when the start year is after 2024.
     */
    data object Ultra2025 : MarathonBenchmark(
        primaryTitleId = R.string.marathon_ultra_2025_title,
        workoutNameId =  R.string.marathon_ultra_2025,
        secondaryTitleId = R.string.marathon_ultra_2025_title,
        secondaryNameId = R.string.marathon_ultra_2025_secondary,
        colorValue = Color(0xFFFF6F0D)
    )
}
