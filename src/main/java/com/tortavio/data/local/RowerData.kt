/*
 * Holds one rower reading that Gson maps from the row JSON keys, can be passed as a Parcelable,
 * and derives a split time from speed.
 */
package com.tortavio.data.local

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RowerData(
    @SerializedName("rowPps") val pps: Double,
    @SerializedName("rowSpeed") val speed: Double,
    @SerializedName("rowSpm") val spm: Double,
    @SerializedName("aggRowDistance") val distance: Double,
    @SerializedName("rowPace") val pace: Double
): Parcelable {

    /**
     * Time to cover 500 units at the current speed, truncated to a whole number (speed 4.0 gives
     * 125); speed zero or below gives 0 instead of dividing.
     */
    val splitTime: Long get() = if (speed > 0.0) (500 / speed).toLong() else 0L
}
