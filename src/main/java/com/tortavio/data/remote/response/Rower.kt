/*
 * Holds rower workout metrics that Gson maps from snake_case JSON keys, and turns them into
 * display rows. toRowItems builds a header from moving time and total distance, then
 * average/maximum rows in the order power, speed, split and cadence. Each row carries a flag
 * saying whether the maximum value is present. The whole list is dropped when hasData finds no
 * moving time.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.BaseWorkoutItem
import com.tortavio.data.local.WorkoutItem
import com.tortavio.data.local.WorkoutItemHeader
import com.tortavio.data.local.WorkoutItemType
import com.tortavio.util.classes.Measurement
import java.text.NumberFormat

data class Rower(
    @SerializedName("avg_cadence")
    val avgCadence: AvgCadence,
    @SerializedName("avg_pace")
    val avgPace: AvgPace,
    @SerializedName("avg_power")
    val avgPower: AvgPower,
    @SerializedName("avg_speed")
    val avgSpeed: AvgSpeed,
    @SerializedName("max_cadence")
    val maxCadence: MaxCadence,
    @SerializedName("max_pace")
    val maxPace: MaxPace,
    @SerializedName("max_power")
    val maxPower: MaxPower,
    @SerializedName("max_speed")
    val maxSpeed: MaxSpeed,
    @SerializedName("moving_time")
    val movingTime: MovingTime,
    @SerializedName("total_distance")
    val totalDistance: TotalDistance
){

    /**
     * Speed and power rows share the average field's display unit. For example, the speed unit
     * comes from avgSpeed and also labels maxSpeed.
     */
    fun toRowItems() : List<BaseWorkoutItem> {
        NumberFormat.getInstance().maximumFractionDigits = 2


        var distanceUnit = totalDistance.displayUnit
        var averageSpeedUnit = avgSpeed.displayUnit
        var averageSplitUnit = avgPace.displayUnit

        var walkData : MutableList<BaseWorkoutItem> = ArrayList()


        (Measurement.createLength(totalDistance.displayValue, distanceUnit)).let {
            walkData.add(WorkoutItemHeader(movingTime.displayValue, it)
            )
        }


        // hasIntensityData is reassigned for each row. A row counts as having maximum data when
        // the max value's string form is non-empty.
        var hasIntensityData = maxSpeed.displayValue.toString().isNotEmpty()
        val speedItem = WorkoutItem(
            Measurement.createSpeed(avgSpeed.displayValue, averageSpeedUnit),
            Measurement.createSpeed(maxSpeed.displayValue, averageSpeedUnit),
            hasIntensityData,
            WorkoutItemType.AVG_SPEED)

        hasIntensityData = maxPower.displayValue.toString().isNotEmpty()
        walkData.add(WorkoutItem(
            Measurement.createPower(avgPower.displayValue),
            Measurement.createPower(maxPower.displayValue),
            hasIntensityData,
            WorkoutItemType.AVG_POWER)
        )

        // Power is listed before speed
        walkData.add(speedItem)

        // Pace display values are parsed into seconds before they become pace measurements. This
        // row's flag comes from maxPace.isValid() rather than a string check.
        walkData.add(WorkoutItem(
            Measurement.createPace(
                Measurement.Pace.parseDurationSeconds(avgPace.displayValue), averageSplitUnit),
            Measurement.createPace(
                Measurement.Pace.parseDurationSeconds(maxPace.displayValue), averageSplitUnit),
            maxPace.isValid(),
            WorkoutItemType.AVG_SPLIT)
        )

        hasIntensityData = maxCadence.displayValue.toString().isNotEmpty()
        walkData.add(WorkoutItem(
            Measurement.createValue(avgCadence.displayValue),
            Measurement.createValue(maxCadence.displayValue),
            hasIntensityData,
            WorkoutItemType.AVG_CADENCE)
        )

       // Every item is built first, then the list is replaced by an empty one when there is no
       // moving time.
       return if (hasData()) walkData.toList() else emptyList()
    }

    private fun hasData(): Boolean {
        // Null, blank or exactly "00:00" means no data. "00:05" would count as data.
        return !(movingTime.displayValue.isNullOrBlank() || movingTime.displayValue == "00:00")
    }


}
