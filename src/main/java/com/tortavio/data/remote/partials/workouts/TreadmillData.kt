/*
 * Turns a treadmill workout summary, read by Gson from JSON keys like those in the sample below,
 * into display rows. toTreadmillItems wraps each nullable metric in a Measurement value and pairs
 * an average with a maximum in each row. It returns a header plus four rows, or nothing when
 * hasData finds no moving time. Missing metrics are passed to the Measurement factory as null
 * values with empty unit strings, and the list is still built.
 */
package com.tortavio.data.remote.partials.workouts

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.BaseWorkoutItem
import com.tortavio.data.local.WorkoutItem
import com.tortavio.data.local.WorkoutItemHeader
import com.tortavio.data.local.WorkoutItemType
import com.tortavio.util.classes.Measurement
import java.text.NumberFormat

/**
 *
 * {
 *  "AvgSpeed":{  "Unit":"mph",  "Value":3.4000000953674319  },
 *  "MaxSpeed":{  "Unit":"mph",  "Value":6.2928133010864258  },
 *  "AvgIncline":{  "Unit":"percent",  "Value":0.0  },
 *  "MaxIncline":{  "Unit":"percent",  "Value":0.0  },
 *  "AvgPace":{  "Unit":"MinutesSeconds",  "Value":"00:17"  },
 *  "MaxPace":{  "Unit":"MinutesSeconds",  "Value":"00:09"  },
 *  "TotalDistance":{  "Unit":"miles",  "Value":1.9400000488758089  },
 *  "MovingTime":"00:34:14.6710000",
 *  "ElevationGained":{  "Unit":"feet",  "Value":0.0  }
 * }
 */
data class TreadmillData (
    @SerializedName("AvgSpeed") val avgSpeed: FloatMeasurement?,
    @SerializedName("MaxSpeed") val maxSpeed:FloatMeasurement?,
    @SerializedName("AvgIncline") val avgIncline: FloatMeasurement?,
    @SerializedName("MaxIncline") val maxIncline: FloatMeasurement?,
    @SerializedName("AvgPace") val avgPace: StringMeasurement?,
    @SerializedName("MaxPace") val maxPace: StringMeasurement?,
    @SerializedName("TotalDistance") val totalDistance: FloatMeasurement?,
    @SerializedName("MovingTime") val movingTime: String?,
    @SerializedName("ElevationGained") val elevationGained: FloatMeasurement?
) {

    /**
     * Only movingTime decides whether the workout is shown: null, blank or exactly "00:00" counts
     * as no data, while the sample's "00:34:14.6710000" passes.
     */
    private fun hasData(): Boolean {
        return with(movingTime) { !isNullOrBlank() && this != "00:00" }
    }

    fun toTreadmillItems(): List<BaseWorkoutItem> {
        val maxDecimals = 2
        val format = NumberFormat.getInstance()
        format.maximumFractionDigits = maxDecimals

        val unitFactory = Measurement
        // Distance goes into the header next to moving time, and a missing moving time becomes an
        // empty string there.
        val distanceType = unitFactory.createLength(this.totalDistance?.value, this.totalDistance?.unit ?: "")
        val header = WorkoutItemHeader(
                this.movingTime ?: "", distanceType)

        val lhsField = (this.maxIncline?.value?.toInt() ?: 0).toString()
        val inclineType = unitFactory.createValue(this.avgIncline?.value)
        val avgMaxInclineType = unitFactory.createValue(this.maxIncline?.value)

        val inclineWorkoutItem =  WorkoutItem(inclineType, avgMaxInclineType, lhsField.isNotEmpty(), WorkoutItemType.AVG_INCLINE)

        val speedUnit = this.avgSpeed?.unit ?: ""
        val lhsFieldSpeed = (this.maxSpeed?.value ?: 0.0f).toString()
        // Both speeds take their unit from avgSpeed, so maxSpeed's own unit is never read: a max
        // of 6.29 is labelled mph whenever the average is in mph.
        val lengthType = unitFactory.createSpeed(this.avgSpeed?.value, speedUnit)
        val avgMaxSpeed = unitFactory.createSpeed(this.maxSpeed?.value, speedUnit)

        val speedWorkoutItem = WorkoutItem(lengthType, avgMaxSpeed, lhsFieldSpeed.isNotEmpty(), WorkoutItemType.AVG_SPEED)

        val paceConverter = Measurement.Pace
        // As with speed, the average pace's unit labels both pace values.
        var paceUnit = this.avgPace?.unit ?: ""
        val avgPaceSeconds = paceConverter.parseDurationSeconds(this.avgPace?.value ?: "")
        val avgPace = unitFactory.createPace(avgPaceSeconds, paceUnit)

        val maxPaceSeconds = paceConverter.parseDurationSeconds(this.maxPace?.value ?: "")
        val maxPace = unitFactory.createPace(maxPaceSeconds, paceUnit)

        // The pace row's flag depends only on maxPace through isValid, whatever avgPace holds.
        val paceWorkoutItem = WorkoutItem(avgPace, maxPace, this.maxPace.isValid(), WorkoutItemType.AVG_PACE)

        val elevationUnit = this.elevationGained?.unit ?: ""
        val elevationGain = unitFactory.createLength(this.elevationGained?.value, elevationUnit)
        val lossValue = this.elevationGained?.value
        val elevationLoss = unitFactory.createLength(lossValue, elevationUnit)
        // The flag argument is left at WorkoutItem's default here.
        val elevationItem = WorkoutItem(elevationGain, elevationLoss, type = WorkoutItemType.AVG_ELEVATION)

        // Every item is built before this check, so an empty result still runs all the
        // conversions. Rows come out in the order header, speed, incline, pace, elevation.
        return if (hasData()) {
            listOf(header, speedWorkoutItem, inclineWorkoutItem, paceWorkoutItem, elevationItem)
        } else {
            emptyList()
        }
    }

}
