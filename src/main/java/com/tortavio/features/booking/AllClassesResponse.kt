/*
 * Bundles the ids of the studios searched, the classes found for them and a map of bookings keyed
 * by string.
 */
package com.tortavio.features.booking

import com.tortavio.data.remote.response.BookingResponse
import com.tortavio.data.remote.response.SearchAllClassesResponse

data class AllClassesResponse(
        val studioIds: List<String>,
        val allClasses: List<SearchAllClassesResponse>,
        val allBookings: Map<String, BookingResponse>
)
