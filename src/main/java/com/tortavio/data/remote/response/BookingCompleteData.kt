/*
 * Plain holder of a class id, a waitlist flag and a booking id.
 */
package com.tortavio.data.remote.response

data class BookingCompleteData(
    val classId:String,
    val isWaitlist:Boolean,
    val bookingId:String
)
