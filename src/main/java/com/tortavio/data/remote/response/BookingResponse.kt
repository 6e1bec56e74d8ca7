/*
 * Gson model of one class booking, with every field nullable. The uuid is read from
 * "classBookingUUId" and the class from the "class" key.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.partials.BookingStatus
import com.tortavio.data.remote.partials.OtfClass
import java.util.Date

data class BookingResponse(
    @SerializedName("classBookingUUId")
    val uuid: String?,
    val classId:String?="",
    val updatedDate:Date?,
    val status: BookingStatus?,
    @SerializedName("class")
    val otfClass: OtfClass?,
    val waitlistPosition: Int?
)
