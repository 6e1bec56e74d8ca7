/*
 * Groups five heart-rate zones that Gson reads from JSON under color keys, and offers a fixed set
 * of default ranges.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Heart rate Zones
 */
data class HRZone(
        @SerializedName("gray")
        val hrGray: HRGray,
        @SerializedName("blue")
        val hrBlue: HRBlue,
        @SerializedName("green")
        val hrGreen: HRGreen,
        @SerializedName("orange")
        val hrOrange: HROrange,
        @SerializedName("red")
        val hrRed: HRRed
) : Serializable{
    companion object {
        /**
         * Uses fixed bpm bounds that don't depend on any maximum rate; each zone starts one above
         * the previous zone's end, as in 100 then 101, so the ranges don't overlap.
         */
        fun createDefault(): HRZone {
            val gray = HRGray(60, 100)
            val blue = HRBlue(101, 116)
            val green = HRGreen(117, 138)
            val orange = HROrange(139, 150)
            val red = HRRed(151, 200)
            return HRZone(gray, blue, green, orange, red)
        }
    }
}
