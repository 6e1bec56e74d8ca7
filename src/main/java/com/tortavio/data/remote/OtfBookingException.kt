/*
 * Booking failure error on the shared base; its message defaults to empty.
 */
package com.tortavio.data.remote

class OtfBookingException(override val message: String = "") : OtfBaseClassException(message)
