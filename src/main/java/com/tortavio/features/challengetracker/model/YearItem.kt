/*
 * Holds one year's challenge participation flags, mapped by Gson from capitalized JSON keys; every
 * field is nullable and defaults to null.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.annotations.SerializedName

data class YearItem(
    @SerializedName("Year")
    val year: String? = null,

    @SerializedName("IsParticipated")
    val isParticipated: Boolean? = null,

    @SerializedName("InProgress")
    val inProgress: Boolean? = null
)
