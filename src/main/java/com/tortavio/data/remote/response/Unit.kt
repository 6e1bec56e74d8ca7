/*
 * Gson model of nullable unit labels for treadmill distance and elevation and for rower distance
 * and watts; the elevation property reads the JSON key treadmillElevationGainedUnit.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class Unit(
    @SerializedName("treadmillDistanceUnit")
    val treadmillDistanceUnit: String?,
    @SerializedName("treadmillElevationGainedUnit")
    val treadmillElevationUnit: String?,
    @SerializedName("rowerDistanceUnit")
    val rowerDistanceUnit: String?,
    @SerializedName("rowerWattUnit")
    val rowerWattUnit: String?
)
