/*
 * Geocoding reply with a nullable list of results and a nullable status string.
 */
package com.tortavio.data.remote.response

import com.tortavio.data.remote.partials.maps.GeocodingResult

data class GeocodingResponse(
    val results: List<GeocodingResult>?,
    val status: String? = "",
)
