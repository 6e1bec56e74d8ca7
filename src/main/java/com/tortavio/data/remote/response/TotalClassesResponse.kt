/*
 * Gson response holding in-studio and live class counts, both defaulting to 0, plus their sum.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class TotalClassesResponse(

    @SerializedName(value = "totalInStudioClassesAttended")
    val inStudioCount: Int = 0,

    @SerializedName(value = "totalOtliveClassesAttended")
    val otLiveCount: Int = 0

) {
    /**
     * Computed once on first access, so 3 in-studio and 2 live give 5.
     */
    val totalCount: Int by lazy { totalCount() }

    private fun totalCount(): Int {
        return inStudioCount + otLiveCount
    }
}
