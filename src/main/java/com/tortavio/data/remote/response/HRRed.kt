/*
 * Holds the red heart-rate zone as a bpm range that Gson reads from JSON and that can be reset
 * from a maximum rate.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Red Zone
 */
data class HRRed(
        @SerializedName("startBpm")
        var startBpm: Int,
        @SerializedName("endBpm")
        var endBpm: Int
) : HRBase(), Serializable {
    override fun calculatedDefault(maxHr: Int) {
        // Integer division truncates, so a maxHr of 187 gives 187 * 92 / 100 = 172.
        startBpm = maxHr * 92 / 100
        endBpm = maxHr * 100 / 100
    }
}
