/*
 * Holds the same three results as AllClassesResponse, but with the legacy class search type in its
 * class list. The annotation marks it deprecated in favour of AllClassesResponse.
 */
package com.tortavio.features.booking

import com.tortavio.data.remote.response.BookingResponse
import com.tortavio.data.remote.response.SearchAllClassesResponseLegacy

@Deprecated(message = "Use AllClassesResponse instead")
data class AllClassesResponseLegacy(
        val studioIds: List<String>,
        val allClasses: List<SearchAllClassesResponseLegacy>,
        val allBookings: Map<String, BookingResponse>
)
