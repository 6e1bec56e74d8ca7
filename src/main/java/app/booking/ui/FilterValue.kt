/*
 * Gson-mapped filter option: its value, display name and optional icon URL.
 */
package app.booking.ui

import com.google.gson.annotations.SerializedName

data class FilterValue(
  @SerializedName("value")
  val value: String,
  @SerializedName("display_name")
  val displayName: String,
  @SerializedName("icon_url")
  val iconUrl: String?
)
