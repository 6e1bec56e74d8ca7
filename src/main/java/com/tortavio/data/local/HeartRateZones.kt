/*
 * Holds one integer per colored heart-rate zone, and each Gson key matches its field name exactly.
 */
package com.tortavio.data.local

import com.google.gson.annotations.SerializedName

data class HeartRateZones(
        @SerializedName("blackZone")
        val blackZone: Int,
        @SerializedName("blueZone")
        val blueZone: Int,
        @SerializedName("greenZone")
        val greenZone: Int,
        @SerializedName("orangeZone")
        val orangeZone: Int,
        @SerializedName("redZone")
        val redZone: Int
)
