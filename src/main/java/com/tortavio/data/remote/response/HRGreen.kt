/*
 * A mutable bpm band, loaded from JSON or reset to 71–83 percent of a maximum.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HRGreen(
    @SerializedName("startBpm")
    var startBpm: Int,
    @SerializedName("endBpm")
    var endBpm: Int,
) : HRBase(), Serializable {
    override fun calculatedDefault(maxHr: Int) {
        // The division truncates, so maxHr 190 gives 134 and 157.
        startBpm = maxHr * 71 / 100
        endBpm = maxHr * 83 / 100
    }
}
