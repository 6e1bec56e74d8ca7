/*
 * Holds the filter entries that Gson reads from a JSON "items" array.
 */
package com.tortavio.features.booking

import com.google.gson.annotations.SerializedName

data class FiltersResponse constructor(
    @SerializedName("items")
    val filtersItem: List<FiltersItem>
)
