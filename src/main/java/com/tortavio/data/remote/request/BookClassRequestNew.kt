/*
 * Booking request serialized with a snake_case "class_id" key. Unlike the other booking requests,
 * confirmed and waitlist have no defaults and must be passed.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class BookClassRequestNew(
    @SerializedName("class_id")
    val classId: String,

    @SerializedName("confirmed")
    val confirmed: Boolean,

    @SerializedName("waitlist")
    val waitlist: Boolean
)
