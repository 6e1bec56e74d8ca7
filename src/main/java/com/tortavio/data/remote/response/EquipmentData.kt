/*
 * Groups rower and treadmill data read from the matching JSON keys.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class EquipmentData(
    @SerializedName("rower") val rower: Rower,
    @SerializedName("treadmill") val treadmill: Treadmill,
)
