/*
 * Gson model of one rating entry whose numeric value maps to a booking RatingStatus.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.response.booking.RatingStatus

data class RatingData(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: Int
) {
    /**
     * Any nonzero value counts as rated, so 4 gives RATED and so does a negative value. Only 0
     * gives DISMISSED.
     */
    fun toRatingStatus(): RatingStatus {
        return if(0 != value) {
            RatingStatus.RATED
        } else {
            RatingStatus.DISMISSED
        }
    }
}
