/*
 * Wraps one lead and its metadata into a single body, keyed lead and metadata.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class LeadRequest(
    @SerializedName("lead")
    val data: LeadData,
    @SerializedName("metadata")
    val metadata: LeadMetadata
)
