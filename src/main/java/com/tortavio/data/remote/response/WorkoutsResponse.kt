/*
 * Turns a Gson-parsed workout payload into an ordered list of summary rows: one header built from
 * five heart-rate zone values, followed by six measurement items. Heart-rate data is required,
 * while treadmill and rower data are nullable. Of the two, only the treadmill's total distance is
 * read. A missing zone value becomes 0 in the header.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.BaseWorkoutSummaryItem
import com.tortavio.data.local.WorkoutSummaryHeader
import com.tortavio.data.local.WorkoutSummaryItem
import com.tortavio.data.local.WorkoutSummaryItemType
import com.tortavio.data.remote.partials.workouts.HeartRateData
import com.tortavio.data.remote.partials.workouts.RowerData
import com.tortavio.data.remote.partials.workouts.TreadmillData
import com.tortavio.util.classes.Measurement

data class WorkoutsResponse(
    @SerializedName("HeartRateData")
    val heartRateData: HeartRateData,
    @SerializedName("TreadmillData")
    val treadmillData: TreadmillData?,
    @SerializedName("RowerData")
    val rowerData: RowerData?
) {
    /**
     * Row order is fixed: header, calories, splat points, average heart rate, max heart rate,
     * distance, steps. With no treadmill data, createLength gets a null value and the orEmpty()
     * unit.
     */
    fun toWorkoutSummaryItems(): List<BaseWorkoutSummaryItem> = listOf(
        WorkoutSummaryHeader(
            heartRateData.blackZone ?: 0,
            heartRateData.blueZone ?: 0,
            heartRateData.greenZone ?: 0,
            heartRateData.orangeZone ?: 0,
            heartRateData.redZone ?: 0
        ),
        WorkoutSummaryItem(Measurement.createValue(heartRateData.calories), WorkoutSummaryItemType.CALORIES),
        WorkoutSummaryItem(Measurement.createValue(heartRateData.splatPoints), WorkoutSummaryItemType.SPLAT_POINTS),
        WorkoutSummaryItem(Measurement.createValue(heartRateData.avgHeartRate), WorkoutSummaryItemType.AVG_HEART_RATE),
        WorkoutSummaryItem(Measurement.createValue(heartRateData.maxHeartRate), WorkoutSummaryItemType.MAX_HEART_RATE),
        WorkoutSummaryItem(Measurement.createLength(treadmillData?.totalDistance?.value, treadmillData?.totalDistance?.unit.orEmpty()), WorkoutSummaryItemType.DISTANCE),
        WorkoutSummaryItem(Measurement.createValue(heartRateData.stepCount), WorkoutSummaryItemType.STEPS)
    )
}
