/*
 * Request body for a home studio ID; gender always holds Unit and is serialized through
 * NullUnitTypeAdapter.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.tortavio.data.NullUnitTypeAdapter

data class EditHomeStudioRequest(
  @SerializedName("homeStudioUUId") val homeStudioUUID: String,
  @JsonAdapter(NullUnitTypeAdapter::class) @SerializedName("gender") val gender: Unit = Unit
)
