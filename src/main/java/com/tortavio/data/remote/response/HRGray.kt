/*
 * A mutable bpm band, loaded from JSON or reset to 50–60 percent of a maximum.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HRGray(
    @SerializedName("startBpm")
    var startBpm: Int,
    @SerializedName("endBpm")
    var endBpm: Int,
) : HRBase(), Serializable {
    override fun calculatedDefault(maxHr: Int) {
        // Fractions are dropped, so maxHr 190 gives 95 and 114.
        startBpm = maxHr * 50 / 100
        endBpm = maxHr * 60 / 100
    }
}
