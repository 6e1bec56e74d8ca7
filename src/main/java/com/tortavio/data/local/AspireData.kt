/*
 * Bundles activity totals with a unit-system string and a date, and converts them into workout
 * summary items. Each non-null total is wrapped in a Measurement, and the unit string decides
 * whether distance is measured in feet or meters.
 */
package com.tortavio.data.local

import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.classes.LengthUnit
import com.tortavio.util.classes.Measurement
import java.util.Date
import java.util.Locale

data class AspireData(val totalSteps: Int? = 0,
                      val totalCalories: Int?= 0,
                      val splatPoints: Int?= 0,
                      val unit: String = "",
                      val totalDistance: Double? = 0.0,
                      val heartRate: Int? = 0,
                      val date: Date = Date(0)) {
    /**
     * Always returns six items in this order: calories, splat points, average heart rate, maximum
     * heart rate, distance, steps. A null total yields an item with a null measurement.
     */
    fun toWorkoutSummaryItems() : List<BaseWorkoutSummaryItem>{
        val items = mutableListOf<BaseWorkoutSummaryItem>()
        items += WorkoutSummaryItem(totalCalories?.let { Measurement.createValue(it) }, WorkoutSummaryItemType.CALORIES)
        items += WorkoutSummaryItem(splatPoints?.let { Measurement.createValue(it) }, WorkoutSummaryItemType.SPLAT_POINTS)
        items += WorkoutSummaryItem(heartRate?.let { Measurement.createValue(it) }, WorkoutSummaryItemType.AVG_HEART_RATE)
        items += WorkoutSummaryItem(heartRate?.let { Measurement.createValue(it) }, WorkoutSummaryItemType.MAX_HEART_RATE)
        // Unknown or missing unit systems fall back to feet
        val distanceUnit = when(UnitLocale.values().firstOrNull{it.name.equals(unit.uppercase(Locale.ROOT))}){
            UnitLocale.IMPERIAL -> {LengthUnit.FEET}
            UnitLocale.METRIC -> {LengthUnit.METERS}
            else -> LengthUnit.FEET
        }
        // For unit "metric", uppercasing gives METRIC, so a total of 2.5 becomes a 2.5-meter
        // length.
        items += WorkoutSummaryItem(totalDistance?.let { Measurement.createLength(it, distanceUnit) }, WorkoutSummaryItemType.DISTANCE)
        items += WorkoutSummaryItem(totalSteps?.let { Measurement.createValue(it) }, WorkoutSummaryItemType.STEPS)
        return items.toList()
    }
}
