/*
 * A header row with a total-time string and an optional measurement.
 */
package com.tortavio.data.local

import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.MeasurementDimension

data class WorkoutItemHeader<T: MeasurementDimension>(
    val totalTime: String = "",
    val measurement: Measurement<T>?
) : BaseWorkoutItem()
