/*
 * One average/max measurement row of a given item type, with either value nullable and the maximum
 * optional.
 */
package com.tortavio.data.local

import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.MeasurementDimension

data class WorkoutItem<T: MeasurementDimension>(
    val avgMeasurement: Measurement<T>?,
    val maxMeasurement: Measurement<T>?,
    val shouldShowMaxValue: Boolean = false,
    val type: WorkoutItemType
) : BaseWorkoutItem()
