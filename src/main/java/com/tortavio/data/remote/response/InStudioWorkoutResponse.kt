/*
 * Turns one deserialized in-studio class record into the app's Workout model and into the rows of
 * a workout summary screen. toWorkout parses the class's local start time, formats it for display
 * through the context, and replaces each missing value with an empty string, zero or the epoch.
 * toWorkoutSummaryItems builds a zone header followed by metric rows. The two methods share no
 * state beyond the record's fields, so they can be called in any order.
 */
package com.tortavio.data.remote.response

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.BaseWorkoutSummaryItem
import com.tortavio.data.local.Workout
import com.tortavio.data.local.WorkoutSummaryHeader
import com.tortavio.data.local.WorkoutSummaryItem
import com.tortavio.data.local.WorkoutSummaryItemType
import com.tortavio.util.classes.Measurement
import app.ble.device.getTimeFormat
import logging.Logger2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gson fills these by JSON key, and all fields except ratable are nullable, so each mapping below
 * supplies its own default for a missing value.
 */
data class InStudioWorkoutResponse(
    @SerializedName("class") val inStudioClass: InStudioClass?,
    @SerializedName("details") val details: SummaryDetail?,
    @SerializedName("id") val id: String?,
    @SerializedName("ratable") val ratable: Boolean,
    @SerializedName("ratings") val ratings: Ratings?,
) {

    fun toWorkout(context: Context): Workout {
        // The pattern has no zone, so the text is read as wall-clock time in the JVM default time
        // zone, and a new formatter is built on each call because SimpleDateFormat is not
        // thread-safe.
        val workoutFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // A missing start time and an unparseable one both fall back to Date(0), so classTime,
        // workoutDateTime and classTimeText are never null.
        val parsedDate = if (inStudioClass?.startsAtLocal == null) {
            Date(0)
        } else {
            try {
                // DateFormat.parse need not consume the whole string, so trailing fractional
                // seconds or a zone suffix after the seconds field are ignored.
                workoutFormat.parse(inStudioClass.startsAtLocal) as Date
            } catch (e: ParseException) {
                Logger2.error(e, "Could not parse the local workout date")
                Date(0)
            }
        }

        val displayFormat = context.getTimeFormat()

        val otBaseClassUuid = inStudioClass?.otBaseClassUuid
        val coachImageUrl = inStudioClass?.coach?.imageUrl

        // A null ratings block gives a null rating, while a missing id or coach image is passed on
        // as an empty string.
        val rating: Rating? = ratings?.toRating(this.id ?: "", inStudioClass?.coach?.imageUrl ?: "")

        // Counts become text, so 512 calories becomes "512" and a missing value becomes "". Zone
        // minutes and active time default to 0, and inStudio is always true.
        return Workout(
            classUuid = otBaseClassUuid,
            coachImageUrl = coachImageUrl,
            rating = rating,
            classTime = parsedDate,
            workoutDateTime = parsedDate,
            classTimeText = displayFormat.format(parsedDate),
            caloriesBurned = details?.caloriesBurned?.toString() ?: "",
            splatPoints = details?.splatPoints?.toString() ?: "",
            classHistoryId = this.id ?: "",
            coach = inStudioClass?.coach?.name ?: "",
            classType = inStudioClass?.name ?: "",
            activeTime = details?.activeTimeSeconds ?: 0,
            studioName = inStudioClass?.studio?.name ?: "",
            greyZoneMinutes = details?.zoneTimeMinutes?.gray ?: 0,
            blueZoneMinutes = details?.zoneTimeMinutes?.blue ?: 0,
            greenZoneMinutes = details?.zoneTimeMinutes?.green ?: 0,
            orangeZoneMinutes = details?.zoneTimeMinutes?.orange ?: 0,
            redZoneMinutes = details?.zoneTimeMinutes?.red ?: 0,
            inStudio = true,
        )
    }

    fun toWorkoutSummaryItems(): List<BaseWorkoutSummaryItem> {
        // This returns seven entries in a fixed order: the header, then calories, splat points,
        // average and peak heart rate, treadmill distance and steps. The gray zone is passed as
        // blackZone, and only the distance unit gets a "" default.
        return listOf(
            WorkoutSummaryHeader(
                blackZone = details?.zoneTimeMinutes?.gray ?: 0,
                blueZone = details?.zoneTimeMinutes?.blue ?: 0,
                greenZone = details?.zoneTimeMinutes?.green ?: 0,
                orangeZone = details?.zoneTimeMinutes?.orange ?: 0,
                redZone = details?.zoneTimeMinutes?.red ?: 0,
            ),
            WorkoutSummaryItem(
                Measurement.createValue(details?.caloriesBurned),
                WorkoutSummaryItemType.CALORIES
            ),
            WorkoutSummaryItem(
                Measurement.createValue(details?.splatPoints),
                WorkoutSummaryItemType.SPLAT_POINTS
            ),
            WorkoutSummaryItem(
                Measurement.createValue(details?.heartRate?.avgHr),
                WorkoutSummaryItemType.AVG_HEART_RATE
            ),
            WorkoutSummaryItem(
                Measurement.createValue(details?.heartRate?.peakHr),
                WorkoutSummaryItemType.MAX_HEART_RATE
            ),
            WorkoutSummaryItem(
                Measurement.createLength(
                    details?.equipmentData?.treadmill?.totalDistance?.displayValue,
                    details?.equipmentData?.treadmill?.totalDistance?.displayUnit ?: ""
                ),
                WorkoutSummaryItemType.DISTANCE
            ),
            WorkoutSummaryItem(
                Measurement.createValue(details?.stepCount),
                WorkoutSummaryItemType.STEPS
            )
        )
    }

}
