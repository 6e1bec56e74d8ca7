/*
 * Turns in-studio and out-of-studio workout responses into one history list of day headers, each
 * followed by that day's workouts, and maps a single workout into summary screen arguments.
 * buildWorkoutHistoryResults converts both inputs to Workout, keeps past entries, sorts them
 * newest first, and groups them by day in a reverse-ordered TreeMap. It then flattens the map into
 * WorkoutDateSectionViewModel headers, labelled by formatDateWithCurrentYear, with the workouts
 * after each header. Workout is parcelled by hand, so its private Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.tortavio.data.local

import android.content.Context
import app.graphics.clearTimeOfDay
import com.tortavio.data.remote.partials.workouts.OutOfStudioWorkoutItem
import com.tortavio.data.remote.response.InStudioWorkoutResponse
import app.ble.device.getDateOnlyFormat
import app.ble.device.getDateTimeFormat
import app.ble.device.getFullDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import android.os.Parcel
import android.os.Parcelable
import com.tortavio.data.remote.partials.workouts.WorkoutType
import com.tortavio.data.remote.response.Rating
import com.tortavio.data.remote.response.booking.RatingStatus
import java.text.DateFormat
import java.time.LocalDateTime
import ralterex.data.local.LocationUpdateData
import sydalio.sdk.Translations

/**
 * Returns an empty list only when both inputs are empty; otherwise the result alternates one date
 * header with the workouts of that day, e.g. two workouts today and one yesterday give [header
 * today, w1, w2, header yesterday, w3].
 */
fun buildWorkoutHistoryResults(
    context: Context,
    inStudioWorkouts: List<InStudioWorkoutResponse>,
    outOfStudioWorkouts: List<OutOfStudioWorkoutItem>
): List<BaseWorkout> {

    if (inStudioWorkouts.isEmpty() && outOfStudioWorkouts.isEmpty())
        return emptyList()

    // This calendar holds the current time for the past filter below and is then reused as scratch
    // space for computing day keys, so the filter must run before the loop changes it.
    val today = Calendar.getInstance(Locale.getDefault())

    // Newest day first
    val aggregator: MutableMap<Date, MutableList<Workout>> =
        TreeMap(Collections.reverseOrder())

    // A workout is kept if either its class time or its workout time is before now, and the kept
    // list is sorted by workoutDateTime descending so that each day's list fills in newest-first
    // order.
    val allWorkoutsSorted = (inStudioWorkouts.map { it.toWorkout(context) } +
            outOfStudioWorkouts.map { it.toWorkout(context) })
            .filter { workoutItem ->
                isPastWorkout(workoutItem.classTime, today.time) ||
                        isPastWorkout(workoutItem.workoutDateTime, today.time)
            }
            .sortedWith { o1, o2 -> compareValues(o2.workoutDateTime, o1.workoutDateTime) }

    for (workout in allWorkoutsSorted) {

        // Date(0) marks an unset time, so the day key comes from classTime when it is set and from
        // workoutDateTime otherwise.
        today.time = if (workout.classTime > Date(0)) {
            workout.classTime

        } else {
            workout.workoutDateTime

        }

        // The key is the Date read after clearTimeOfDay, and workouts whose keys are equal Date
        // values land in the same section.
        today.clearTimeOfDay()

        val key = today.time

        if (aggregator[key] == null) {
            aggregator[key] = ArrayList()
        }
        aggregator[key]?.add(workout)
    }

    val results = mutableListOf<BaseWorkout>()
    // The TreeMap iterates keys in reverse order, so headers run from the newest day to the
    // oldest.
    aggregator.forEach { (key, workouts) ->
        val dateText = formatDateWithCurrentYear(context, key)
        results.add(WorkoutDateSectionViewModel(key, dateText))
        workouts.forEach {
            results.add(it)
        }
    }
    return results
}

/**
 * Omits the year for dates in the current calendar year, e.g. a date in the previous year uses the
 * full format and one in this year uses the date-only format; both years come from a Calendar in
 * the default locale.
 */
fun formatDateWithCurrentYear(context: Context, date: Date): String {
    val currentCalendar = Calendar.getInstance(Locale.getDefault())
    val simpleDateFormat = context.getDateOnlyFormat()
    val simpleDateFormatWithYear = context.getFullDateFormat()
    val currentYear = currentCalendar[Calendar.YEAR]

    currentCalendar.time = date
    val pastYear = currentCalendar[Calendar.YEAR]

    return if (pastYear != currentYear) {
        simpleDateFormatWithYear.format(date)
    } else {
        simpleDateFormat.format(date)
    }
}

/**
 * This is a strict comparison, so a time equal to now does not count as past.
 */
fun isPastWorkout(dateTime: Date, currentDateTime: Date): Boolean {
    return dateTime < currentDateTime
}

/**
 * Date(0) and empty strings mark unset values, and "—" is the placeholder shown when calories or
 * splat points are missing. BaseWorkout lets instances share a list with date headers.
 */
data class Workout(
    val classUuid: String?,
    val coachImageUrl: String?,
    var rating: Rating?,
    val workoutUuId: String = "",
    val classTime: Date = Date(0),
    val workoutDateTime: Date = Date(0),
    val classTimeText: String = "",
    val workoutDateTimeText: String = "",
    val workoutType: WorkoutType? = null,
    val caloriesBurned: String = "—",
    val splatPoints: String = "—",
    val classHistoryId: String = "",
    val coach: String = "",
    val classType: String = "",
    val activeTime: Int = 0,
    val studioName: String = "",
    val durationFormatted: String = "",
    val workoutTimeOfTheDay: Int = 0,
    val redZoneMinutes: Int = 0,
    val orangeZoneMinutes: Int = 0,
    val greenZoneMinutes: Int = 0,
    val blueZoneMinutes: Int = 0,
    val greyZoneMinutes: Int = 0,
    val averageHeartRate: Int = 0,
    val maxHeartRate: Int = 0,
    val distanceUnit: String = "meters",
    val totalDistance: Double = 0.0,
    val totalSteps: Int = 0,
    val workoutName: String = "",
    val hasDetailedData: Boolean = false,
    val detailedData: ArrayList<LocationUpdateData>? = arrayListOf(),
    val inStudio: Boolean,
    val duration: Double = 0.0,
    val id: String = "",
    val rateable: Boolean = false,
    val isRated: Boolean = false,
    val ratingStatus: RatingStatus = RatingStatus.NOT_RATED,
    val hasHrm: Boolean = false,
    val startTime: LocalDateTime = LocalDateTime.MIN,
    val location: String = ""
) : BaseWorkout(), Parcelable {

    /**
     * The Parcelable factory that Android uses to rebuild a Workout, delegating to the private
     * Parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Workout> = object : Parcelable.Creator<Workout> {
            override fun createFromParcel(parcel: Parcel): Workout {
                return Workout(parcel)
            }

            override fun newArray(size: Int): Array<Workout?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added, removed or
     * moved on one side must change on the other at the same position. Nullable objects are read
     * only after a nonzero presence flag, and readString()!! throws if a null string is read where
     * a non-null one is expected.
     */
    private constructor(parcel: Parcel) : this(
        classUuid = parcel.readString(),
        coachImageUrl = parcel.readString(),
        rating = parcel.readInt().takeIf { it != 0 }?.let { Rating.CREATOR.createFromParcel(parcel) },
        workoutUuId = parcel.readString()!!,
        classTime = parcel.readSerializable() as Date,
        workoutDateTime = parcel.readSerializable() as Date,
        classTimeText = parcel.readString()!!,
        workoutDateTimeText = parcel.readString()!!,
        workoutType = parcel.readInt().takeIf { it != 0 }?.let { WorkoutType.CREATOR.createFromParcel(parcel) },
        caloriesBurned = parcel.readString()!!,
        splatPoints = parcel.readString()!!,
        classHistoryId = parcel.readString()!!,
        coach = parcel.readString()!!,
        classType = parcel.readString()!!,
        activeTime = parcel.readInt(),
        studioName = parcel.readString()!!,
        durationFormatted = parcel.readString()!!,
        workoutTimeOfTheDay = parcel.readInt(),
        redZoneMinutes = parcel.readInt(),
        orangeZoneMinutes = parcel.readInt(),
        greenZoneMinutes = parcel.readInt(),
        blueZoneMinutes = parcel.readInt(),
        greyZoneMinutes = parcel.readInt(),
        averageHeartRate = parcel.readInt(),
        maxHeartRate = parcel.readInt(),
        distanceUnit = parcel.readString()!!,
        totalDistance = parcel.readDouble(),
        totalSteps = parcel.readInt(),
        workoutName = parcel.readString()!!,
        hasDetailedData = parcel.readInt() != 0,
        detailedData = parcel.readInt().takeIf { it != 0 }?.let {
            // The list is rebuilt from a count written before its elements; this block runs only
            // when the presence flag is nonzero.
            arrayListOf<LocationUpdateData>().apply {
                repeat(parcel.readInt()) {
                    add(LocationUpdateData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        inStudio = parcel.readInt() != 0,
        duration = parcel.readDouble(),
        id = parcel.readString()!!,
        rateable = parcel.readInt() != 0,
        isRated = parcel.readInt() != 0,
        ratingStatus = RatingStatus.valueOf(parcel.readString()!!),
        hasHrm = parcel.readInt() != 0,
        startTime = parcel.readSerializable() as LocalDateTime,
        location = parcel.readString()!!
    )

    /**
     * Prefers the class time, falls back to the workout time, and returns an empty string when
     * both are still Date(0).
     */
    private fun summaryDateText(context: Context): String {
        val dateFormat: DateFormat = context.getDateTimeFormat()
        return when {
            classTime > Date(0) -> dateFormat.format(classTime).toString()
            workoutDateTime > Date(0) -> dateFormat.format(workoutDateTime)
            else -> ""
        }
    }

    /**
     * Out-of-studio entries may leave the class fields blank, so the time and title fall back to
     * the workout's own text.
     */
    private fun summaryTime(): String {
        return classTimeText.ifBlank { workoutDateTimeText }
    }

    private fun summaryTitle(): String {
        return classType.ifBlank { workoutName }
    }

    /**
     * The studio name wins. Otherwise a workoutTimeOfTheDay of 0 or a null context gives an empty
     * string, and only a nonzero value with a context goes to Translations.translateObject.
     */
    private fun summaryDescription(context: Context?): String {
        return when {
            studioName.isNotBlank() -> studioName
            workoutTimeOfTheDay == 0 -> ""
            context==null ->""
            else ->Translations.translateObject(context, workoutTimeOfTheDay)
        }
    }

    /**
     * Derived from classHistoryId being non-empty, which is separate from the inStudio constructor
     * flag that is parcelled.
     */
    val isInStudio: Boolean
        get() = classHistoryId.isNotEmpty()

    /**
     * Combines the fallback helpers above with raw fields. Rating ids stay null when rating or its
     * parts are null, and workoutTypeId becomes 0 without a workout type.
     */
    fun toWorkoutSummary(context: Context): WorkoutSummaryBundleArgs {
        return WorkoutSummaryBundleArgs(
            classType = this.classType,
            workoutUuId = this.workoutUuId,
            date = this.summaryDateText(context),
            time = this.summaryTime(),
            title = this.summaryTitle(),
            duration = this.durationFormatted,
            inStudioWorkoutId = this.id,
            description = this.summaryDescription(context), //This is description
            coach = this.coach,
            studio = this.studioName,
            inStudio = this.inStudio,
            greyZoneMinutes = this.greyZoneMinutes,
            blueZoneMinutes = this.blueZoneMinutes,
            greenZoneMinutes = this.greenZoneMinutes,
            orangeZoneMinutes = this.orangeZoneMinutes,
            redZoneMinutes = this.redZoneMinutes,
            caloriesBurned = this.caloriesBurned,
            splatPoints = this.splatPoints,
            averageHeartRate = this.averageHeartRate,
            maxHeartRate = this.maxHeartRate,
            distanceUnit = this.distanceUnit,
            totalDistance = this.totalDistance,
            totalSteps = this.totalSteps,
            workoutName = this.workoutName,
            hasDetailedData = this.hasDetailedData,
            coachImageUrl = this.coachImageUrl,
            classUUID = this.classUuid,
            classHistoryId = this.classHistoryId,
            classRating = rating?.classRating?.ratingId,
            coachRating = rating?.coachRating?.ratingId,
            workoutTypeId=this.workoutType?.id?:0,
            rateable =this.rateable
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable objects are written as a 0/1 flag followed by their own data only when present,
     * which is the layout the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classUuid)
        parcel.writeString(coachImageUrl)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // rating is a var, so Kotlin cannot smart-cast it after the null check, which is why
            // !! is used here but not for the val workoutType below.
            rating!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(workoutUuId)
        parcel.writeSerializable(classTime)
        parcel.writeSerializable(workoutDateTime)
        parcel.writeString(classTimeText)
        parcel.writeString(workoutDateTimeText)
        if (workoutType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workoutType.writeToParcel(parcel, flags)
        }
        parcel.writeString(caloriesBurned)
        parcel.writeString(splatPoints)
        parcel.writeString(classHistoryId)
        parcel.writeString(coach)
        parcel.writeString(classType)
        parcel.writeInt(activeTime)
        parcel.writeString(studioName)
        parcel.writeString(durationFormatted)
        parcel.writeInt(workoutTimeOfTheDay)
        parcel.writeInt(redZoneMinutes)
        parcel.writeInt(orangeZoneMinutes)
        parcel.writeInt(greenZoneMinutes)
        parcel.writeInt(blueZoneMinutes)
        parcel.writeInt(greyZoneMinutes)
        parcel.writeInt(averageHeartRate)
        parcel.writeInt(maxHeartRate)
        parcel.writeString(distanceUnit)
        parcel.writeDouble(totalDistance)
        parcel.writeInt(totalSteps)
        parcel.writeString(workoutName)
        parcel.writeInt(if(hasDetailedData) 1 else 0)
        // Written after the hasDetailedData flag: first a presence flag, then the size, then each
        // element, matching the read with repeat on the other side.
        if (detailedData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailedData?.size ?: 0)
            detailedData?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (inStudio) 1 else 0)
        parcel.writeDouble(duration)
        parcel.writeString(id)
        parcel.writeInt(if (rateable) 1 else 0)
        parcel.writeInt(if (isRated) 1 else 0)
        // The enum is stored by name and restored with valueOf, so renaming a RatingStatus
        // constant breaks reading parcels written with the old name.
        parcel.writeString(ratingStatus.name)
        parcel.writeInt(if (hasHrm) 1 else 0)
        parcel.writeSerializable(startTime)
        parcel.writeString(location)
    }
}
