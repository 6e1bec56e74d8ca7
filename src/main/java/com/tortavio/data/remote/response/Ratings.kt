/*
 * Gson pair of class and coach rating entries that can be converted into the Parcelable Rating.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class Ratings(
    @SerializedName("class")
    val ratingClass: RatingData,
    @SerializedName("coach")
    val ratingCoach: RatingData
) {
    /**
     * Builds the Rating from the class entry, whose id string becomes both classId (parsed to
     * Long) and classUUId, with note set to null and isDeleted set to 0. The two ClassCoachRating
     * objects are tagged "class" and "coach". Both ids must be numeric text, or toLong and toInt
     * throw NumberFormatException, and recentlyRated keeps its false default.
     */
    fun toRating(classHistoryUUID : String,coachImageUrl : String): Rating {
        return Rating(
           ratingClass.id.toLong(),
        null,
            classHistoryUUID,
           0,
            coachImageUrl,
            ratingClass.id,
            ClassCoachRating(
                ratingClass.id.toInt(),
                ratingClass.description,
                "class",
                ratingClass.value,
                0),
            ClassCoachRating(
                ratingCoach.id.toInt(),
                ratingCoach.description,
                "coach",
                ratingCoach.value,
                0)
        )
    }
}
