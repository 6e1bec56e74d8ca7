/*
 * Gson-mapped workout summary of active time, calories, steps, splat points and nested equipment,
 * heart-rate and zone-time objects, all nullable so a missing JSON key leaves that field null.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class SummaryDetail(

    @SerializedName(value = "active_time_seconds")
    val activeTimeSeconds: Int?,

    @SerializedName(value = "calories_burned")
    val caloriesBurned: Int?,

    @SerializedName(value = "step_count")
    val stepCount: Int?,

    @SerializedName(value = "equipment_data")
    val equipmentData: EquipmentData?,

    @SerializedName(value = "heart_rate")
    val heartRate: HeartRate?,

    @SerializedName(value = "splat_points")
    val splatPoints: Int?,

    @SerializedName(value = "zone_time_minutes")
    val zoneTimeMinutes: ZoneTimeMinutes?

)
