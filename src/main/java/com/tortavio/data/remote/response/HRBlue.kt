/*
 * A mutable bpm band, loaded from JSON or reset to 61–70 percent of a maximum.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HRBlue(
    @SerializedName("startBpm")
    var startBpm: Int,
    @SerializedName("endBpm")
    var endBpm: Int,
) : HRBase(), Serializable {
    override fun calculatedDefault(maxHr: Int) {
        // The integer math truncates, so maxHr 190 gives 115 and 133.
        startBpm = maxHr * 61 / 100
        endBpm = maxHr * 70 / 100
    }
}
