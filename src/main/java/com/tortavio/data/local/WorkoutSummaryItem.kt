/*
 * Pairs a nullable measurement of dimension T with the item type that tells which summary value it
 * is.
 */
package com.tortavio.data.local

import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.MeasurementDimension

data class WorkoutSummaryItem<T : MeasurementDimension>(
    val measurement: Measurement<T>?, val type: WorkoutSummaryItemType
) : BaseWorkoutSummaryItem()
