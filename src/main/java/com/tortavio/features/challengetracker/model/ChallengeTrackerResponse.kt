/*
 * Holds the server's status, message and badge data taken from "Dto"; each field is nullable and
 * defaults to null.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.annotations.SerializedName

data class ChallengeTrackerResponse(
    @SerializedName("Status")
    val status: Int?=null,
    @SerializedName("Message")
    val message: String?=null,
    @SerializedName("Dto")
    val badgeData: BadgeData?=null
)
