/*
 * Gson model of a studio record, mapped mostly from camelCase keys, with a nested enum for the
 * studio's operating state.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.partials.StudioLocation

/**
 * uuid and studioLocation have no defaults, so no no-arg constructor exists and Gson may not apply
 * the defaults shown.
 */
data class StudioResponse(
  @SerializedName("studioUUId") val uuid: String?,
  @SerializedName("studioName") val name: String? = "",
  @SerializedName("studioNumber") val number: String? = "",
  @SerializedName("mboStudioId") val mboId: Int? = -1,
  @SerializedName("studioStatus") val studioStatus: Status? = Status.OTHER,
  val contactEmail: String? = "",
  val studioLocation: StudioLocation?
) {
  /**
   * Except OTHER, each constant binds to a display string such as "Coming Soon".
   */
  enum class Status {
    OTHER,
    @SerializedName("Active")
    ACTIVE,
    @SerializedName("Inactive")
    INACTIVE,
    @SerializedName("Coming Soon")
    COMING_SOON,
    @SerializedName("Temporarily Closed")
    TEMP_CLOSED,
    @SerializedName("Permanently Closed")
    PERM_CLOSED
  }
}
