/*
 * Gson-mapped filter definition: names, a class field name and its FilterValue options.
 */
package app.booking.ui

import com.google.gson.annotations.SerializedName

data class FiltersItem(
  @SerializedName("name")
  val name: String,
  @SerializedName("display_name")
  val displayName: String,
  @SerializedName("class_field_name")
  val classFieldName: String,
  @SerializedName("values")
  val values: List<FilterValue>
)
