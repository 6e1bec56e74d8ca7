/*
 * Carries one booked workout's results as Gson reads them: calories, splat points, steps, active
 * time and minutes spent in each zone.
 */
package com.tortavio.data.remote.response.booking

import com.google.gson.annotations.SerializedName

/**
 * Unlike the studio and coach classes, no field has a default here.
 */
data class BookedWorkoutDetail(
    @SerializedName("id")
    val id: String,
    @SerializedName("calories_burned")
    val caloriesBurned: Int,
    @SerializedName("splat_points")
    val splats: Int,
    @SerializedName("step_count")
    val steps: Int,
    @SerializedName("active_time_seconds")
    val activeTimeSeconds: Int,
    @SerializedName("zone_time_minutes")
    val zoneTimeMinutes: ZoneTimeMinutes,
)
