/*
 * Keeps the running figures of an outdoor workout as callers push updates, formats them for
 * display and packs them into an OutOfStudioWorkoutItem. updateHeartRate feeds the current,
 * average and peak heart rate. updateDuration stores elapsed time and adds calories using whatever
 * heart rate was last set. updateWorkoutStats turns the device's cumulative step and distance
 * counters into workout totals measured from a baseline, with backup values carried across counter
 * resets. toOutOfStudioWorkoutItem reads all of this state at export.
 */
package com.tortavio.data.local

import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.data.DeviceConnectionCallBack
import com.tortavio.data.remote.partials.workouts.OutOfStudioWorkoutItem
import com.tortavio.data.remote.partials.workouts.WorkoutType
import com.tortavio.util.classes.ElapsedTimer
import com.tortavio.util.classes.LengthUnit
import com.tortavio.util.classes.Measurement
import ralterex.data.local.LocationUpdateData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class OutOfStudioWorkoutState(
    private val memberWeight: Double,
    private val memberAge: Int,
    private var memberMaxHeartRate: Int,
    private val memberGender: Gender,
    var startTime: Date? = null,
    var endTime: Date? = null,
    var totalCalories: Double = 0.0,
    var totalDistance: Int = 0,
    var splatPoints: Int = 0,
    var totalSteps: Int = 0,
    var detailedData: ArrayList<LocationUpdateData> = arrayListOf(),
    private var duration: Long = 0,
    private var currentHeartRate: Int = 0,
    private var workoutMaxHeartRate: Int = 0,
    private var heartRatePercentMax: Int = 0,
    private var grayZoneTime: Long = 0,
    private var blueZoneTime: Long = 0,
    private var greenZoneTime: Long = 0,
    private var orangeZoneTime: Long = 0,
    private var redZoneTime: Long = 0,
    private var workoutAverageHeartRate: Int = 0,
    private var totalHeartRateReadings: Int = 0,
    private var cumulativeHeartRate: Long = 0,
    var baselineSteps: Int = 0,
    var baselineDistance: Int = 0,
    var baselineStatsInitialized: Boolean = false,
    private var backupSteps: Int = 0,
    private var backupDistance: Int = 0
) {

    companion object {
        const val DEFAULT_DASHES = "--:--"
    }

    /**
     * Prefers the cumulative distance of the last location sample; with no samples it falls back
     * to totalDistance, which is kept in centimeters.
     */
    private val totalDistanceMeters: Double
        get() = if (detailedData.isNotEmpty()) {
            detailedData.last().currentTotalDistance.distanceValue
        } else {
            Measurement.Length.centimetersToMeters(totalDistance)
        }

    fun getMemberMaxHeartRate(): Int = memberMaxHeartRate

    fun getCurrentHeartRate(): Int = currentHeartRate

    private fun updateAverageHeartRate(heartRate: Int) {
        totalHeartRateReadings++
        cumulativeHeartRate += heartRate
        // Float division, then truncation: readings 120 and 121 give 241 / 2 = 120.5, stored as
        // 120.
        workoutAverageHeartRate = (cumulativeHeartRate.toFloat() / totalHeartRateReadings).toInt()
    }

    // Per-second calorie estimate from heart rate, weight and age; 0.239006 converts kJ to kcal
    fun calculateCaloriesInSeconds(timerIntervalSeconds: Float) {
        // Only the formula matching the gender survives, because the other one is multiplied by
        // zero; any gender other than MALE takes the female formula. Example for a male with heart
        // rate 150, weight 80 and age 30: -55.0969 + 94.635 + 15.904 + 6.051 = 61.49, times
        // 0.239006 = 14.70, divided by 60 gives about 0.245 kcal per second.
        var isMale = if (memberGender == Gender.MALE) 1 else 0
        val maleCalculation = (-55.0969 + (0.6309 * currentHeartRate) + (0.1988 * memberWeight) + (0.2017 * memberAge)) * isMale
        val femaleCalculation = (-20.4022 + (0.4472 * currentHeartRate) - (0.1263 * memberWeight) + (0.074 * memberAge)) * (1 - isMale)
        // Clamping at zero stops low readings, such as the initial heart rate of 0, from
        // subtracting calories.
        val caloriesPerSecond = ((maleCalculation + femaleCalculation) * 0.239006 / 60.0).coerceAtLeast(0.0)
        totalCalories += caloriesPerSecond * timerIntervalSeconds
    }

    /**
     * With a device connected, zero shows as "0"; without one, a truncated total of 0 shows the
     * dashes.
     */
    fun getCaloriesText(isDeviceConnected: Boolean): String = when {
        isDeviceConnected -> totalCalories.toInt().toString()
        !isDeviceConnected -> if (totalCalories.toInt() == 0) DEFAULT_DASHES else totalCalories.toInt().toString()
        else -> throw NoWhenBranchMatchedException()
    }

    fun getDistanceText(unitPreference: UnitLocale): String {
        val dist = Measurement.createLength(this.totalDistance, LengthUnit.CENTIMETERS)
        return when (unitPreference) {
            // String.format without a locale uses the default locale, so the decimal separator can
            // be a comma.
            UnitLocale.IMPERIAL -> String.format("%.2f", dist?.miles)
            UnitLocale.METRIC -> String.format("%.2f", dist?.kilometers)
        }
    }

    /**
     * A ratio, not a percent: 150 / 190 is about 0.789.
     */
    val heartRatePercentage: Float get() = currentHeartRate.toFloat() / memberMaxHeartRate
    fun getSplatPointsText(isDeviceConnected: Boolean): String = when {
        isDeviceConnected -> this.splatPoints.toString()
        !isDeviceConnected -> if (this.splatPoints == 0) DEFAULT_DASHES else this.splatPoints.toString()
        else -> throw NoWhenBranchMatchedException()
    }

    fun getStepsText(): String = this.totalSteps.toString()
    fun getTimerText(): String {
        val (hours, minutes, seconds) = ElapsedTimer.splitMillis(this.duration)
        return ElapsedTimer.formatClock(hours, minutes, seconds)
    }
    /**
     * Truncates to whole seconds, so 61999 ms gives 61.
     */
    fun getTimerTextSeconds(): Long? = this.duration / 1000

    fun toOutOfStudioWorkoutItem(workoutId: Int): OutOfStudioWorkoutItem {
        // Start and end times are sent as UTC wall time, while timelineFormat keeps the device's
        // zone for workoutLocalDate.
        val networkFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        networkFormat.timeZone = TimeZone.getTimeZone("UTC")

        val timelineFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // An id of -1 means no workout type is sent.
        val workoutTypeObj = if(workoutId != -1) WorkoutType(workoutId) else null

        // When the times are null, startTime and endTime become empty strings, but workoutDateTime
        // and workoutLocalDate stay null.
        return OutOfStudioWorkoutItem(
            duration = (duration / 1000f).toDouble(),
            averageHeartRate = workoutAverageHeartRate,
            caloriesBurned = totalCalories.toInt(),
            totalDistance = this.totalDistanceMeters,
            endTime = this.endTime?.let { networkFormat.format(it) } ?: "",
            classUuid = null,
            maxHeartRate = workoutMaxHeartRate,
            maxHeartRatePercent = heartRatePercentMax.toDouble(),
            coachImageUrl = null,
            rating = null,
            startTime = this.startTime?.let { networkFormat.format(it) } ?: "",
            workoutDateTime = this.startTime?.let { networkFormat.format(it) },
            splatPoints = splatPoints,
            totalSteps = totalSteps,
            greyZoneSeconds = (grayZoneTime / 1000f).toDouble(),
            blueZoneSeconds = (blueZoneTime / 1000f).toDouble(),
            greenZoneSeconds = (greenZoneTime / 1000f).toDouble(),
            orangeZoneSeconds = (orangeZoneTime / 1000f).toDouble(),
            redZoneSeconds = (redZoneTime / 1000f).toDouble(),
            durationUnit = "second",
            distanceUnit = "meters",
            workoutType = workoutTypeObj,
            detailedData = detailedData,
            workoutLocalDate = this.startTime?.let { timelineFormat.format(it) }
        )
    }

    fun updateDetailData(detailedLocationData: ArrayList<LocationUpdateData>) {
        // Keeps the caller's list reference rather than copying its contents.
        this.detailedData = detailedLocationData
    }

    fun updateDuration(workoutTime: Long, timerInterval: Long) {
        // workoutTime is the total elapsed time, but calories grow on every call by timerInterval,
        // so each tick must be reported only once.
        this.duration = workoutTime
        calculateCaloriesInSeconds(timerInterval / 1000f)
    }

    fun updateHeartRate(heartRate: Int) {
        currentHeartRate = heartRate
        updateAverageHeartRate(heartRate)
        // The peak percent is recorded only when a new peak arrives, using memberMaxHeartRate at
        // that moment; for example, 171 against 190 gives 90.
        if (heartRate > workoutMaxHeartRate) {
            workoutMaxHeartRate = heartRate
            heartRatePercentMax = (heartRatePercentage * 100).toInt()
        }
    }

    fun updateMaxHeartRate(value: Int?) {
        // A null value leaves the current maximum unchanged.
        value?.let { memberMaxHeartRate = it }
    }

    fun updateWorkoutStats(workoutStats: DeviceConnectionCallBack.WorkoutStats) {
        // Device counters reported zero after progress was recorded: keep current totals as backup
        if (this.baselineStatsInitialized && workoutStats.steps == 0 && workoutStats.distance == 0 &&
            (this.totalSteps > 0 || this.totalDistance > 0)) {

            // Example: at 500 steps the device resets to 0. The backup becomes 500 and the
            // baseline 0, so the later reading 40 yields 540.
            backupSteps = this.totalSteps
            backupDistance = this.totalDistance

            this.baselineSteps = 0
            this.baselineDistance = 0
        }

        // Device values dropped below the baseline: take them as the new baseline
        if (this.baselineStatsInitialized) {
            val stepsFallenBack = workoutStats.steps < this.baselineSteps
            val distFallenBack = workoutStats.distance < this.baselineDistance

            // Totals keep their last values, and later readings count from the new baseline on top
            // of the backup values.
            if (stepsFallenBack || distFallenBack) {
                this.baselineSteps = workoutStats.steps
                this.baselineDistance = workoutStats.distance
                this.baselineStatsInitialized = true
                return
            }
        }

        // The first reading only fixes the baseline: a device showing 1000 steps leaves the total
        // at 0, and a later 1500 gives 500.
        if (!this.baselineStatsInitialized) {
            this.baselineSteps = workoutStats.steps
            this.baselineDistance = workoutStats.distance
            this.baselineStatsInitialized = true
        } else {
            this.totalSteps = this.backupSteps + (workoutStats.steps - this.baselineSteps)
            this.totalDistance = this.backupDistance + (workoutStats.distance - this.baselineDistance)
        }
    }

    /**
     * Each value replaces the previous one, so callers pass cumulative milliseconds; the export
     * divides them by 1000.
     */
    fun updateZoneTimes(grayZone: Long, blueZone: Long, greenZone: Long, orangeZone: Long, redZone: Long) {
        grayZoneTime = grayZone
        blueZoneTime = blueZone
        greenZoneTime = greenZone
        orangeZoneTime = orangeZone
        redZoneTime = redZone
    }
}
