/*
 * Carries the figures and labels of one workout summary and moves them to and from an Android
 * Bundle. toBundle writes every property under a key constant from the companion object, and
 * fromBundle reads the same keys back into a new instance. The fallbacks used when reading match
 * the constructor defaults, so a key that is missing comes back as the same value an omitted
 * constructor argument would give. A round trip is not exact: the nullable rating fields come back
 * as non-null numbers, and a null string that has a non-null fallback comes back as that fallback.
 */
package com.tortavio.data.local

import android.os.Bundle

/**
 * Arguments data holder class
 * - Conversions from bundle to model, and model to bundle
 */
data class WorkoutSummaryBundleArgs(
    val classType: String = "",
    val workoutUuId: String = "",
    var date: String = "",
    var time: String = "",
    var title: String = "",
    val duration: String = "",
    var description: String = "",
    var coach: String = "",
    var studio: String = "",
    var ooswWorkoutIndex: Int = -1,
    var inStudioWorkoutId: String = "",
    var inStudio: Boolean = false,
    var greyZoneMinutes: Int = 0,
    var blueZoneMinutes: Int = 0,
    var greenZoneMinutes: Int = 0,
    var orangeZoneMinutes: Int = 0,
    var redZoneMinutes: Int = 0,
    var caloriesBurned: String = "",
    var splatPoints: String = "",
    var averageHeartRate: Int = 0,
    var maxHeartRate: Int = 0,
    var distanceUnit: String = "meters",
    var totalDistance: Double = 0.0,
    var totalSteps: Int = 0,
    var workoutName: String? = null,
    var hasDetailedData: Boolean = false,
    val coachImageUrl: String? = "",
    val classUUID: String? = "",
    val classHistoryId: String? = "",
    val classRating: Int? = 0,
    val coachRating: Int? = 0,
    val workoutTypeId: Int = 0,
    val rateable: Boolean = false,
    val classId: String = ""
) {

    /**
     * Builds a new Bundle on every call and writes each constructor property into it under its own
     * key. The optional workoutType argument replaces workoutName only for this call and does not
     * change the instance.
     */
    fun toBundle(workoutType: String? = null): Bundle {
        // A non-null workoutType wins over workoutName. For example, with workoutName "Tread",
        // toBundle("Row") stores "Row" and toBundle() stores "Tread". When both are null, a null
        // value is stored under WORKOUT_NAME.
        val workoutNameToPass: String? = workoutType ?: workoutName
        val bundle = Bundle().apply {
            putString(DATE, date)
            putString(TIME, time)
            putString(TITLE, title)
            putString(DURATION, duration)
            putString(WORKOUT_UUID, workoutUuId)
            putString(DESCRIPTION, description)
            putString(COACH, coach)
            // These three properties are nullable, so a null can be stored here. Bundle.getString
            // with a fallback returns the fallback for a null value, so fromBundle turns a stored
            // null into "" for these three fields.
            putString(COACH_IMAGE_URL, coachImageUrl)
            putString(CLASS_UUID, classUUID)
            putString(CLASS_HISTORY_ID, classHistoryId)
            putString(STUDIO, studio)
            // Here -1 is both the constructor default and the fallback used by fromBundle, so an
            // index that was never set reads back as -1.
            putInt(OOSW_WORKOUT_INDEX, ooswWorkoutIndex)
            putString(IN_STUDIO_WORKOUT_HISTORY_UUID, inStudioWorkoutId)
            putBoolean(IN_STUDIO, inStudio)
            putInt(GREY_ZONE_MINS, greyZoneMinutes)
            putInt(BLUE_ZONE_MINS, blueZoneMinutes)
            putInt(GREEN_ZONE_MINS, greenZoneMinutes)
            putInt(ORANGE_ZONE_MINS, orangeZoneMinutes)
            putInt(RED_ZONE_MINS, redZoneMinutes)
            putString(CALORIES_BURNED, caloriesBurned)
            putString(SPLAT_POINTS, splatPoints)
            putInt(HEART_RATE, averageHeartRate)
            putInt(MAX_HEART_RATE, maxHeartRate)
            putString(DISTANCE_UNIT, distanceUnit)
            putDouble(DISTANCE, totalDistance)
            putInt(TOTAL_STEPS, totalSteps)
            putString(WORKOUT_NAME, workoutNameToPass)
            putBoolean(HAS_DETAILED_DATA, hasDetailedData)
            putInt(WORKOUT_TYPE_ID, workoutTypeId)
            putString(CLASS_TYPE, classType)
            // A null rating is written as 0, so after a round trip fromBundle yields 0 rather than
            // null and the two cases can no longer be told apart.
            putInt(CLASS_RATING, classRating ?: 0)
            putInt(COACH_RATING, coachRating ?: 0)
            putBoolean(RATEABLE, rateable)
            putString(CLASS_ID, classId)
        }
        return bundle
    }

    /**
     * Holds the key names and the reading side of the conversion, so a Bundle can be turned into
     * an instance without having one first.
     */
    companion object {

        /**
         * toBundle and fromBundle both use these constants, so renaming a constant is safe but
         * changing its string value changes what any other reader of the Bundle must look up. Some
         * values differ from the constant names, for example GREY_ZONE_MINS is "GREY_ZONE" and
         * CLASS_RATING is "CLASS_RATING_KEY". Every value must stay distinct, because two
         * properties sharing a key would overwrite each other in the Bundle.
         */
        const val DATE = "DATE"
        const val TIME = "TIME"
        const val TITLE = "TITLE"
        const val DURATION = "DURATION"
        const val WORKOUT_UUID = "WORKOUT_UUID"
        const val DESCRIPTION = "DESCRIPTION"
        const val COACH = "COACH"
        const val STUDIO = "STUDIO"
        const val OOSW_WORKOUT_INDEX = "OOSW_WORKOUT_INDEX"
        const val IN_STUDIO_WORKOUT_HISTORY_UUID = "IN_STUDIO_WORKOUT_HISTORY_UUID"
        const val IN_STUDIO = "IN_STUDIO"
        const val GREY_ZONE_MINS = "GREY_ZONE"
        const val BLUE_ZONE_MINS = "BLUE_ZONE"
        const val GREEN_ZONE_MINS = "GREEN_ZONE"
        const val ORANGE_ZONE_MINS = "ORANGE_ZONE"
        const val RED_ZONE_MINS = "RED_ZONE"
        const val CALORIES_BURNED = "CALORIES"
        const val SPLAT_POINTS = "SPLAT_POINTS"
        const val HEART_RATE = "HEART_RATE"
        const val MAX_HEART_RATE = "MAX_HEART_RATE"
        const val DISTANCE_UNIT = "DISTANCE_UNIT"
        const val DISTANCE = "DISTANCE"
        const val TOTAL_STEPS = "TOTAL_STEPS"
        const val WORKOUT_NAME = "WORKOUT_NAME"
        const val HAS_DETAILED_DATA = "HAS_DETAILED_DATA"
        const val WORKOUT_TYPE_ID = "WORKOUT_TYPE_ID"
        const val COACH_IMAGE_URL = "COACH_IMAGE_URL"
        const val CLASS_UUID = "CLASS_UUID"
        const val CLASS_HISTORY_ID = "CLASS_HISTORY_ID"
        const val CLASS_RATING = "CLASS_RATING_KEY"
        const val COACH_RATING = "COACH_RATING_KEY"
        const val CLASS_TYPE = "CLASS_TYPE"
        const val RATEABLE = "RATEABLE"
        const val CLASS_ID = "CLASS_ID"

        /**
         * Rebuilds an instance from a Bundle that toBundle, or anything using the same keys,
         * produced.
         */
        fun fromBundle(bundle: Bundle?): WorkoutSummaryBundleArgs {

            // A null Bundle is not an error here. It yields an instance where every property holds
            // its constructor default.
            if (bundle == null) {
                return WorkoutSummaryBundleArgs()
            }

            // Each fallback mirrors the constructor default for its property. For example, a
            // Bundle with no DISTANCE_UNIT entry gives "meters", and one with no
            // OOSW_WORKOUT_INDEX entry gives -1.
            val date = bundle.getString(DATE, "")
            val time = bundle.getString(TIME, "")
            val title = bundle.getString(TITLE, "")
            val duration = bundle.getString(DURATION, "")
            val workoutUuid = bundle.getString(WORKOUT_UUID, "")
            val coach = bundle.getString(COACH, "")
            val studio = bundle.getString(STUDIO, "")
            val description = bundle.getString(DESCRIPTION, "")
            val ooswWorkoutIndex = bundle.getInt(OOSW_WORKOUT_INDEX, -1)
            val inStudioWorkoutId = bundle.getString(IN_STUDIO_WORKOUT_HISTORY_UUID, "")
            val inStudio = bundle.getBoolean(IN_STUDIO, false)
            val greyZoneMinutes = bundle.getInt(GREY_ZONE_MINS, 0)
            val blueZoneMinutes = bundle.getInt(BLUE_ZONE_MINS, 0)
            val greenZoneMinutes = bundle.getInt(GREEN_ZONE_MINS, 0)
            val orangeZoneMinutes = bundle.getInt(ORANGE_ZONE_MINS, 0)
            val redZoneMinutes = bundle.getInt(RED_ZONE_MINS, 0)
            val caloriesBurned = bundle.getString(CALORIES_BURNED, "")
            val splatPoints = bundle.getString(SPLAT_POINTS, "")
            val averageHeartRate = bundle.getInt(HEART_RATE, 0)
            val maxHeartRate = bundle.getInt(MAX_HEART_RATE, 0)
            val distanceUnit = bundle.getString(DISTANCE_UNIT, "meters")
            val totalDistance = bundle.getDouble(DISTANCE, 0.toDouble())
            val totalSteps = bundle.getInt(TOTAL_STEPS, 0)
            // No fallback is given here, so an absent workout name reads as null, which matches
            // that property's nullable default. The two calls after it fall back to false and 0,
            // which also match their defaults.
            val workoutName = bundle.getString(WORKOUT_NAME)
            val hasDetailedData = bundle.getBoolean(HAS_DETAILED_DATA)
            val workoutTypeId = bundle.getInt(WORKOUT_TYPE_ID)
            val coachImageUrl = bundle.getString(COACH_IMAGE_URL, "")
            val classUuid = bundle.getString(CLASS_UUID, "")
            // getInt never returns null, so the nullable rating properties of an instance built
            // here always hold a number, 0 when the key is absent.
            val classRating = bundle.getInt(CLASS_RATING, 0)
            val coachRating = bundle.getInt(COACH_RATING, 0)
            val classHistoryId = bundle.getString(CLASS_HISTORY_ID, "")
            val classType = bundle.getString(CLASS_TYPE, "")
            val rateable = bundle.getBoolean(RATEABLE, false)
            val classId = bundle.getString(CLASS_ID, "")

            // Named arguments tie each value to its property regardless of order. Any property
            // added to the constructor must also get a put call in toBundle and a read here, or it
            // will silently fall back to its default after a round trip.
            return WorkoutSummaryBundleArgs(
                date = date,
                time = time,
                title = title,
                duration = duration,
                workoutUuId = workoutUuid,
                coach = coach,
                studio = studio,
                description = description,
                ooswWorkoutIndex = ooswWorkoutIndex,
                inStudioWorkoutId = inStudioWorkoutId,
                inStudio = inStudio,
                greyZoneMinutes = greyZoneMinutes,
                blueZoneMinutes = blueZoneMinutes,
                greenZoneMinutes = greenZoneMinutes,
                orangeZoneMinutes = orangeZoneMinutes,
                redZoneMinutes = redZoneMinutes,
                caloriesBurned = caloriesBurned,
                splatPoints = splatPoints,
                averageHeartRate = averageHeartRate,
                maxHeartRate = maxHeartRate,
                distanceUnit = distanceUnit,
                totalDistance = totalDistance,
                totalSteps = totalSteps,
                workoutName = workoutName,
                hasDetailedData = hasDetailedData,
                coachImageUrl = coachImageUrl,
                classUUID = classUuid,
                classHistoryId = classHistoryId,
                classRating = classRating,
                coachRating = coachRating,
                workoutTypeId = workoutTypeId,
                classType = classType,
                rateable = rateable,
                classId = classId,
            )
        }
    }
}
