/*
 * Maps a treadmill workout summary from JSON via Gson into nine metric objects and turns them into
 * display rows for a workout screen. toTreadmillItems builds a header from moving time and total
 * distance, then speed, incline, pace and elevation items, each pairing an average with a maximum.
 * The rows are returned only when hasData finds a real moving time; otherwise the caller gets an
 * empty list.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.BaseWorkoutItem
import com.tortavio.data.local.WorkoutItem
import com.tortavio.data.local.WorkoutItemHeader
import com.tortavio.data.local.WorkoutItemType
import com.tortavio.util.classes.Measurement
import java.text.NumberFormat

data class Treadmill(

    @SerializedName("avg_incline")
    val avgIncline: AvgIncline,

    @SerializedName("avg_pace")
    val avgPace: AvgPace,

    @SerializedName("avg_speed")
    val avgSpeed: AvgSpeed,

    @SerializedName("elevation_gained")
    val elevationGained: ElevationGained,

    @SerializedName("max_incline")
    val maxIncline: MaxIncline,

    @SerializedName("max_pace")
    val maxPace: MaxPace,

    @SerializedName("max_speed")
    val maxSpeed: MaxSpeed,

    @SerializedName("moving_time")
    val movingTime: MovingTime,

    @SerializedName("total_distance")
    val totalDistance: TotalDistance,
) {
    /**
     * True only if movingTime.displayValue is non-null, not blank and not exactly "00:00"; for
     * example "00:00" gives false, while "12:34" gives true.
     */
    private fun hasData(): Boolean =
        movingTime.displayValue?.isNotBlank() == true && movingTime.displayValue != "00:00"


    /**
     * Builds every item first and checks hasData last, so the returned order is always header,
     * speed, incline, pace, elevation, or nothing at all.
     */
    fun toTreadmillItems(): List<BaseWorkoutItem> {
        val format = NumberFormat.getInstance()
        format.maximumFractionDigits = 2

        val totalDistanceUnit = totalDistance.displayUnit
        // The header shows moving time as text, with total distance as a length in the distance's
        // own unit.
        val header = WorkoutItemHeader(
            totalTime = movingTime.displayValue,
            measurement = Measurement.createLength(
                totalDistance.displayValue,
                totalDistanceUnit
            )
        )

        val speedUnit = avgSpeed.displayUnit
        // The maximum speed is built with avgSpeed's unit; maxSpeed.displayUnit is not read.
        val avgSpeedItem = WorkoutItem(
            avgMeasurement = Measurement.createSpeed(
                avgSpeed.displayValue,
                speedUnit
            ),
            maxMeasurement = Measurement.createSpeed(
                maxSpeed.displayValue,
                speedUnit
            ),
            shouldShowMaxValue = maxSpeed.displayValue.toString().isNotEmpty(),
            type = WorkoutItemType.AVG_SPEED
        )

        val avgInclineItem = WorkoutItem(
            avgMeasurement = Measurement.createValue(avgIncline.displayValue),
            maxMeasurement = Measurement.createValue(maxIncline.displayValue),
            shouldShowMaxValue = maxIncline.displayValue.toString().isNotEmpty(),
            type = WorkoutItemType.AVG_INCLINE,
        )

        val paceUnit = avgPace.displayUnit
        // Pace values are display strings, so each is parsed to seconds by
        // Measurement.Pace.parseDurationSeconds before createPace. Whether the maximum shows
        // depends on maxPace.isValid() rather than on a text check.
        val avgPaceItem = WorkoutItem(
            avgMeasurement = Measurement.createPace(
                Measurement.Pace.parseDurationSeconds(avgPace.displayValue),
                paceUnit
            ),
            maxMeasurement = Measurement.createPace(
                Measurement.Pace.parseDurationSeconds(maxPace.displayValue),
                paceUnit
            ),
            shouldShowMaxValue = maxPace.isValid(),
            type = WorkoutItemType.AVG_PACE
        )

        val totalElevationUnit = elevationGained.displayUnit
        val avgElevationItem = WorkoutItem(
            avgMeasurement = Measurement.createLength(
                elevationGained.displayValue,
                totalElevationUnit
            ),
            maxMeasurement = Measurement.createLength(
                elevationGained.displayValue,
                totalElevationUnit
            ) ,
            type = WorkoutItemType.AVG_ELEVATION
        )

        // An empty list, not a list holding empty rows, is what callers receive for a workout with
        // no moving time.
        return if(hasData()) {
            listOf(
                header,
                avgSpeedItem,
                avgInclineItem,
                avgPaceItem,
                avgElevationItem
            )
        } else {
            listOf()
        }
    }
}
