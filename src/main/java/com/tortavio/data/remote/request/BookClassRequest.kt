/*
 * Booking request whose flags both default to false; it has no SerializedName annotations.
 */
package com.tortavio.data.remote.request

data class BookClassRequest(
    val classUUId: String,
    val waitlist: Boolean = false,
    val confirmed: Boolean = false
)
