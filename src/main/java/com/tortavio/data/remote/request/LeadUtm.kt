/*
 * Holds the five UTM campaign values of a lead; each may be null but has no default, so all five
 * must be passed.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class LeadUtm(
    @SerializedName("campaign")
    val campaign: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("term")
    val term: String?
)
