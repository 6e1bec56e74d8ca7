package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HROrange(
    @SerializedName("startBpm")
    var startBpm: Int,
    @SerializedName("endBpm")
    var endBpm: Int,
) : HRBase(), Serializable {
    override fun calculatedDefault(maxHr: Int) {
        // Integer division truncates: maxHr 187 gives 157 to 170 bpm.
        startBpm = maxHr * 84 / 100
        endBpm = maxHr * 91 / 100
    }
}
