/*
 * Maps a server record of an out-of-studio workout, read through Gson field names, into three app
 * models: a detailed Workout, a schedule HomeWorkout and a calendar WorkoutSession. All three read
 * the same nullable fields and replace missing values with zero, empty text, a dash or
 * ActivityType.Other. They share the private helpers, so the UTC start time, the zone minutes and
 * the heart-rate flag come out the same in each model. No state is kept between calls, so the
 * conversions can be called in any order.
 */
package com.tortavio.data.remote.partials.workouts

import android.annotation.SuppressLint
import android.content.Context
import booking.components.ChartZones
import com.google.gson.annotations.SerializedName
import com.tortavio.R
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.response.Rating
import com.tortavio.util.classes.ElapsedTimer
import app.ble.device.getTimeFormat
import app.ble.device.parseDate
import app.ble.device.parseUtcDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import mapping.WorkoutTypeMapper
import ralterex.data.local.LocationUpdateData
import app.booking.state.ScheduleItem
import app.graphics.clearTimeOfDay
import app.graphics.parseLocalDateTimeOrNull
import workout.ActivityType
import workout.WorkoutSession

/**
 * An out-of-studio workout with conversions to the app's workout models
 */
data class OutOfStudioWorkoutItem(
    @SerializedName("classUuid") val classUuid: String?,
    @SerializedName("coachImageUrl") val coachImageUrl: String?,
    @SerializedName("rating") val rating: Rating?,
    @SerializedName("workoutUuId") val workoutUuId: String? = "",
    @SerializedName("startTime") val startTime: String? = "",
    @SerializedName("endTime") val endTime: String? = "",
    @SerializedName("durationUnit") val durationUnit: String? = "",
    @SerializedName("duration") val duration: Double? = 0.0,
    @SerializedName("totalCalories") val caloriesBurned: Int? = 0,
    @SerializedName("avgHeartRate") val averageHeartRate: Int? = 0,
    @SerializedName("maxHeartRate") val maxHeartRate: Int? = 0,
    @SerializedName("hrPercentMax") val maxHeartRatePercent: Double? = 0.0,
    @SerializedName("workoutDate") val workoutDateTime: String? = "",
    @SerializedName("workoutType") val workoutType: WorkoutType? = null,
    @SerializedName("distanceUnit") val distanceUnit: String = "",
    @SerializedName("totalDistance") val totalDistance: Double? = 0.0,
    @SerializedName("splatPoints") val splatPoints: Int? = 0,
    @SerializedName("targetHeartRate") val targetHeartRate: Int? = 0,
    @SerializedName("redZoneSeconds") val redZoneSeconds: Double? = 0.0,
    @SerializedName("orangeZoneSeconds") val orangeZoneSeconds: Double? = 0.0,
    @SerializedName("greenZoneSeconds") val greenZoneSeconds: Double? = 0.0,
    @SerializedName("blueZoneSeconds") val blueZoneSeconds: Double? = 0.0,
    @SerializedName("greyZoneSeconds") val greyZoneSeconds: Double? = 0.0,
    @SerializedName("totalSteps") val totalSteps: Int? = 0,
    @SerializedName("detailedData") val detailedData: ArrayList<LocationUpdateData>? = arrayListOf(),
    @SerializedName("hasDetailedData") val hasDetailedData: Boolean = false,
    @SerializedName("workoutLocalDate") val workoutLocalDate: String? = ""

) {
    private companion object {
        /**
         * Used by the fallback branch when the duration is under one minute, so 7 seconds shows as
         * 00 minutes and the padded seconds.
         */
        private const val DURATION_SHORT_TIME_DISPLAY = "00:%s"
        private const val DURATION_TIME_DISPLAY = "%s:%s"
        private const val DURATION_EXTENDED_TIME_DISPLAY = "%s:%s:%s"
    }

    /**
     * Formats a duration split into seconds, minutes and hours for display
     */
    private fun formatWorkoutDuration(seconds: Int, minutes: Int, hours: Int): String =
        when {
            // Picks the first branch that fits. For example, 3725 seconds splits into 1 hour, 2
            // minutes and 5 seconds and takes this three-part branch. 125 seconds has no hours, so
            // it falls to the minutes-and-seconds branch.
            hours > 0 -> "%s:%s:%s".format(
                ElapsedTimer.padTwoDigits(hours),
                ElapsedTimer.padTwoDigits(minutes),
                ElapsedTimer.padTwoDigits(seconds)
            )
            minutes > 0 -> "%s:%s".format(
                ElapsedTimer.padTwoDigits(minutes),
                ElapsedTimer.padTwoDigits(seconds)
            )
            else -> DURATION_SHORT_TIME_DISPLAY.format(ElapsedTimer.padTwoDigits(seconds))
        }

    // A null or zero average heart rate counts as no monitor. Only a positive average sets the
    // flag.
    private fun hasHrm() = averageHeartRate != null && averageHeartRate > 0

    // Reads startTime as an ISO date-time with no zone, treats it as UTC and shifts it to the
    // device's default zone. For example, 10:00 becomes 12:00 in a UTC+2 zone. A null startTime,
    // or a parse that yields null, gives LocalDateTime.MIN.
    private fun utcStartTimeAsLocalDateTime(): LocalDateTime {
        return startTime?.let {
            it.parseLocalDateTimeOrNull(DateTimeFormatter.ISO_DATE_TIME)
                ?.let { localDate ->
                    localDate.atZone(ZoneOffset.UTC)
                        ?.withZoneSameInstant(ZoneId.systemDefault())
                        ?.toLocalDateTime()
                }
        } ?: LocalDateTime.MIN
    }

    // Returns a string resource for the part of the day, or 0 when there is no date or it falls
    // outside that day.
    private fun workoutTypeByTime(): Int {
        val calendar = Calendar.getInstance(Locale.getDefault())

        // Reset the time fields to get the start of the workout's day.
        val now = with(calendar) {
            workoutDateTime?.let {
                time = parseDate(it)
            }
            clearTimeOfDay()
            time
        }

        // These steps reuse and change one calendar, so each boundary builds on the midnight set
        // above. This one must run before the hour changes that follow.
        val morningStartTime = with(calendar) { set(Calendar.HOUR_OF_DAY, 6); time }
        val midday = with(calendar) { set(Calendar.HOUR_OF_DAY, 12); time }
        val afternoon = with(calendar) { set(Calendar.HOUR_OF_DAY, 18); time }
        // Runs last because it moves the day forward. Adding one to the day of the month lets
        // Calendar roll over into the next month, so the 31st becomes the 1st of the next month at
        // 00:00.
        val endOfDay = with(calendar) {
            set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) + 1)
            set(Calendar.HOUR_OF_DAY, 0)
            time
        }

        // The ranges include both ends and are checked in order, so a shared boundary goes to the
        // earlier range. A workout at exactly 06:00 is tagged as night, and one at 12:00 as
        // morning.
        return when (workoutDateTime?.let(::parseDate)) {
            null -> 0
            in now..morningStartTime -> R.string.night_energy_chip_text
            in morningStartTime..midday -> R.string.morning_energy_chip_text
            in midday..afternoon -> R.string.afternoon_energy_chip_text
            in afternoon..endOfDay -> R.string.evening_energy_chip_text

            else -> 0
        }
    }

    // Rounds to the nearest minute: 90 seconds gives 1.5, which rounds to 2. Null counts as zero.
    fun getMinuteConversion(timeInSeconds: Double?): Int {
        return (timeInSeconds ?: 0.0).div(60).roundToInt()
    }

    // Drops the fraction instead of rounding: 90 or 119 seconds both give 1. All of the
    // zone-minute fields below use this version.
    fun getMinuteConversionDecimal(timeInSeconds: Double?): Int {
        return (timeInSeconds ?: 0.0).div(60).toInt()
    }
    // Builds a taken calendar session from the local start time. If the start time is missing, the
    // session is dated LocalDateTime.MIN.
    fun toCalendarWorkout(): WorkoutSession {
        // A missing workout type becomes ActivityType.Other instead of null.
        val activity = workoutType?.let(WorkoutTypeMapper::toActivityType) ?: ActivityType.Other

        return WorkoutSession.Taken(
            dateTime = utcStartTimeAsLocalDateTime(),
            workoutType = activity
        )
    }

    /**
     * Creates a workout from this out-of-studio workout
     */
    @SuppressLint("SimpleDateFormat")
    fun toWorkout(context: Context): Workout {
        val dateFormat = context.getTimeFormat()
        // The duration is truncated to whole seconds before it is turned into milliseconds, so
        // 90.7 becomes 90000 ms. A null duration gives 0, which formats through the seconds-only
        // branch.
        val (seconds, minutes, hours) =
            ElapsedTimer.splitMillis(duration?.toLong()?.times(1000) ?: 0L)
        return Workout(
            classUuid = classUuid,
            coachImageUrl = coachImageUrl,
            rating = rating,
            workoutUuId = workoutUuId ?: "",
            workoutDateTime = startTime?.let(::parseUtcDate) ?: Date(0L),
            workoutDateTimeText = dateFormat.format(parseUtcDate(startTime ?: "")),
            workoutType = workoutType,
            caloriesBurned = caloriesBurned?.toString() ?: "—",
            splatPoints = splatPoints?.toString() ?: "—",
            durationFormatted = formatWorkoutDuration(
                seconds.toInt(),
                minutes.toInt(),
                hours.toInt()
            ),
            workoutTimeOfTheDay = workoutTypeByTime(),
            redZoneMinutes = getMinuteConversionDecimal(redZoneSeconds),
            orangeZoneMinutes = getMinuteConversionDecimal(orangeZoneSeconds),
            greenZoneMinutes = getMinuteConversionDecimal(greenZoneSeconds),
            blueZoneMinutes = getMinuteConversionDecimal(blueZoneSeconds),
            greyZoneMinutes = getMinuteConversionDecimal(greyZoneSeconds),
            averageHeartRate = averageHeartRate ?: 0,
            maxHeartRate = maxHeartRate ?: 0,
            distanceUnit = distanceUnit,
            totalDistance = totalDistance ?: 0.0,
            totalSteps = totalSteps ?: 0,
            workoutName = workoutType?.localizedNameToDisplay(context).orEmpty(),
            hasDetailedData = hasDetailedData,
            detailedData = detailedData,
            inStudio = false,
            duration = duration ?: 0.0,
            id = workoutUuId.orEmpty(),
            startTime = utcStartTimeAsLocalDateTime(),
            hasHrm = hasHrm()
        )
    }


    /**
     * Creates a schedule workout item from this out-of-studio workout
     */
    fun toWorkoutItem(): ScheduleItem.HomeWorkout {
        // A null or empty workoutUuId gets a new random UUID on every call, so two conversions of
        // the same record then give different ids.
        val id = (workoutUuId ?: "").ifEmpty { UUID.randomUUID().toString() }
        val activity = workoutType?.let(WorkoutTypeMapper::toActivityType) ?: ActivityType.Other

        // The zone minutes are truncated the same way as in toWorkout, so the chart and the
        // detailed workout agree.
        return ScheduleItem.HomeWorkout(
            id = id,
            duration = duration ?: 0.0,
            splats = splatPoints ?: 0,
            calories = caloriesBurned ?: 0,
            type = activity,
            hasHrm = hasHrm(),
            zones = ChartZones(
                redZone = getMinuteConversionDecimal(redZoneSeconds),
                orangeZone = getMinuteConversionDecimal(orangeZoneSeconds),
                greenZone = getMinuteConversionDecimal(greenZoneSeconds),
                blueZone = getMinuteConversionDecimal(blueZoneSeconds),
                grayZone = getMinuteConversionDecimal(greyZoneSeconds)
            ),
            startTime = utcStartTimeAsLocalDateTime()
        )
    }

}
