/*
 * Gson model for one filter option: its value, its display label and an optional icon URL.
 */
package com.tortavio.features.booking

import com.google.gson.annotations.SerializedName

data class FilterValues(@SerializedName("value") val value: String,
                        @SerializedName("display_name") val displayName: String,
                        @SerializedName("icon_url") val iconUrl: String?)
