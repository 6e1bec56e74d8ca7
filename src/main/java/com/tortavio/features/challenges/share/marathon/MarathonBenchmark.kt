package com.tortavio.features.challenges.share.marathon

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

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
     * Strider and Bike before 2025 use a single string ID for all four text slots.
     */
    data object Strider : MarathonBenchmark(
        primaryTitleId = 2131952809,
        workoutNameId = 2131952809,
        secondaryTitleId = 2131952809,
        secondaryNameId = 2131952809,
        Color(0xFF4BA451)
    )

    data object Bike : MarathonBenchmark(
        primaryTitleId = 2131952805,
        workoutNameId = 2131952805,
        secondaryTitleId = 2131952805,
        secondaryNameId = 2131952805,
        Color(0xFF4BA451)
    )

    /**
     * For Full, Half and Ultra, the primary title and workout name share one ID, and the secondary
     * title and name share another.
     */
    data object Full : MarathonBenchmark(
        primaryTitleId = 2131952804,
        workoutNameId = 2131952804,
        secondaryTitleId = 2131952808,
        secondaryNameId = 2131952808,
        colorValue = Color(0xFF4BA451)
    )

    data object Half : MarathonBenchmark(
        primaryTitleId = 2131952810,
        workoutNameId = 2131952810,
        secondaryTitleId = 2131952813,
        secondaryNameId = 2131952813,
        colorValue = Color(0xFF0673A6)
    )

    data object Ultra : MarathonBenchmark(
        primaryTitleId = 2131952814,
        workoutNameId = 2131952814,
        secondaryTitleId = 2131952817,
        secondaryNameId = 2131952817,
        colorValue = Color(0xFFF58220)
    )

    /**
     * Strider2025, Bike2025 and Full2025 share one title ID and one color value. Only their
     * workout and secondary names differ.
     */
    data object Strider2025 : MarathonBenchmark(
        primaryTitleId = 2131952803,
        workoutNameId =  2131952822,
        secondaryTitleId = 2131952803,
        secondaryNameId = 2131952822,
        colorValue = Color(0xFF079B4A)
    )

    data object Bike2025 : MarathonBenchmark(
        primaryTitleId = 2131952803,
        workoutNameId =  2131952800,
        secondaryTitleId = 2131952803,
        secondaryNameId = 2131952800,
        colorValue = Color(0xFF079B4A)
    )

    data object Full2025 : MarathonBenchmark(
        primaryTitleId = 2131952803,
        workoutNameId =  2131952806,
        secondaryTitleId = 2131952803,
        secondaryNameId = 2131952807,
        colorValue = Color(0xFF079B4A)
    )

    /**
     * In every 2025 variant, the primary and secondary titles use the same ID.
     */
    data object Half2025 : MarathonBenchmark(
        primaryTitleId = 2131952818,
        workoutNameId =  2131952811,
        secondaryTitleId = 2131952818,
        secondaryNameId = 2131952812,
        colorValue = Color(0xFF024EC8)
    )

    /**
     * Chosen only for subcategory 16 with a 2024 start year.
     */
    data object Ultra2024 : MarathonBenchmark(
        primaryTitleId = 2131952792,
        workoutNameId =  2131952792,
        secondaryTitleId = 2131952793,
        secondaryNameId = 2131952793,
        colorValue = Color(0xFFF26822)
    )

    data object Ultra2025 : MarathonBenchmark(
        primaryTitleId = 2131952824,
        workoutNameId =  2131952815,
        secondaryTitleId = 2131952824,
        secondaryNameId = 2131952816,
        colorValue = Color(0xFFFF6F0D)
    )
}
