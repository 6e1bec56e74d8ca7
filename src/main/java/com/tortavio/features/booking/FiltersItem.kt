/*
 * Gson model for one filter: its name and label, the class field it applies to, and its options.
 */
package com.tortavio.features.booking

import com.google.gson.annotations.SerializedName

data class FiltersItem(@SerializedName("name") val name: String, @SerializedName("display_name") val displayName: String,
                       @SerializedName("class_field_name") val classFieldName: String,
                       @SerializedName("values") val values: List<FilterValues>)
