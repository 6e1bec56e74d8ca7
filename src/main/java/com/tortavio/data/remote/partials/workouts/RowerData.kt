/*
 * Turns a rower workout's parsed JSON readings into display rows: a header with moving time and
 * total distance, then power, speed, split (pace) and cadence rows that each pair an average with
 * a maximum. Every reading goes through a Measurement factory, and pace strings are converted to
 * seconds first. If the moving time is missing, blank or "00:00", the result is an empty list.
 */
package com.tortavio.data.remote.partials.workouts

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.BaseWorkoutItem
import com.tortavio.data.local.WorkoutItem
import com.tortavio.data.local.WorkoutItemHeader
import com.tortavio.data.local.WorkoutItemType
import com.tortavio.util.classes.Measurement

import java.text.NumberFormat

data class RowerData(
    @SerializedName("AvgPower")
    val avgPower: FloatMeasurement?,

    @SerializedName("MaxPower")
    val maxPower: FloatMeasurement?,

    @SerializedName("AvgSpeed")
    val avgSpeed: FloatMeasurement?,

    @SerializedName("MaxSpeed")
    val maxSpeed: FloatMeasurement?,

    @SerializedName("AvgPace")
    val avgPace: StringMeasurement?,

    @SerializedName("MaxPace")
    val maxPace: StringMeasurement?,

    @SerializedName("AvgCadence")
    val avgCadence: FloatMeasurement?,

    @SerializedName("MaxCadence")
    val maxCadence: FloatMeasurement?,

    @SerializedName("TotalDistance")
    val totalDistance: FloatMeasurement?,

    @SerializedName("MovingTime")
    val movingTime: String?,
) {
    /**
     * Only "00:00" counts as a zero time here; forms such as "0" or "0.0", which
     * StringMeasurement.isValid rejects, still count as data.
     */
    private fun hasData(): Boolean {
        return !movingTime.isNullOrBlank() && movingTime != "00:00"
    }

    fun toRowItems(): List<BaseWorkoutItem> {
        NumberFormat.getInstance().maximumFractionDigits = 2

        // A missing distance passes an empty unit along with a null value.
        val units = totalDistance?.unit ?: ""
        // This local shadows the property, so from here on totalDistance means the built
        // Measurement.
        val totalDistance = Measurement.createLength(totalDistance?.value, units)

        val headerItem = WorkoutItemHeader(movingTime.orEmpty(), totalDistance)

        // The maximum speed reuses the average's unit, so both values in the row share one unit.
        val speedUnit = avgSpeed?.unit.orEmpty()
        val avgItem = WorkoutItem(
            Measurement.createSpeed(avgSpeed?.value, speedUnit),
            Measurement.createSpeed(maxSpeed?.value, speedUnit),
            (maxSpeed?.value ?: 0f).toString().isNotEmpty(),
            WorkoutItemType.AVG_SPEED
        )

        val powerItem = WorkoutItem(
            Measurement.createPower(avgPower?.value),
            Measurement.createPower(maxPower?.value),
            (maxPower?.value ?: 0f).toInt().toString().isNotEmpty(),
            WorkoutItemType.AVG_POWER
        )

        // A null pace becomes an empty string before parsing, and the maximum pace uses the
        // average's unit.
        val splitUnit = avgPace?.unit.orEmpty()
        // The max-pace flag comes from isValid, so it is false for "0", "0.0", "00:00" or a blank
        // value.
        val splitItem = WorkoutItem(
            Measurement.createPace(
                Measurement.Pace.parseDurationSeconds(avgPace?.value.orEmpty()),
                splitUnit
            ),
            Measurement.createPace(
                Measurement.Pace.parseDurationSeconds(maxPace?.value.orEmpty()),
                splitUnit
            ),
            maxPace.isValid(),
            WorkoutItemType.AVG_SPLIT
        )

        val cadenceItem = WorkoutItem(
            Measurement.createValue(avgCadence?.value),
            Measurement.createValue(maxCadence?.value),
            (maxCadence?.value ?: 0).toString().isNotEmpty(),
            WorkoutItemType.AVG_CADENCE
        )

        // All rows are built before this check; power is listed before speed, which is not the
        // order they are built in.
        return if (hasData()) {
            listOf<BaseWorkoutItem>(headerItem, powerItem, avgItem, splitItem, cadenceItem)
        } else {
            emptyList()
        }
    }
}
