package com.tortavio.data.remote.partials.workouts

import com.google.gson.annotations.SerializedName

/**
 * Represents heart rate data.
 */
data class HeartRateData(
    @SerializedName("ClassTime")
    val classTime: String?,
    @SerializedName("ClassType")
    val classType: String?,
    @SerializedName("BlackZone")
    val blackZone: Int?,
    @SerializedName("BlueZone")
    val blueZone: Int?,
    @SerializedName("GreenZone")
    val greenZone: Int?,
    @SerializedName("OrangeZone")
    val orangeZone: Int?,
    @SerializedName("RedZone")
    val redZone: Int?,
    @SerializedName("Calories")
    val calories: Int?,
    @SerializedName("SplatPoint")
    val splatPoints: Int?,
    @SerializedName("AverageHeartRate")
    val avgHeartRate: Int?,
    @SerializedName("AverageHeartRatePercent")
    val avgHeartRatePercent: Int?,
    @SerializedName("MaxHeartRate")
    val maxHeartRate: Int?,
    @SerializedName("MaxPercentHr")
    val maxHeartRatePercent: Int?,
    @SerializedName("StepCount")
    val stepCount: Int?
)
