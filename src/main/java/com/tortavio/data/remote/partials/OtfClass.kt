/*
 * Describes one scheduled class: its start and end times, availability, studio, coach and
 * location, with the uuid read from the classUUId key.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OtfClass(
    @SerializedName("classUUId")
    val uuid: String?,
    val location: StudioLocation?,
    val name: String? = "",
    val startDateTime: Date?,
    val endDateTime: Date?,
    val isAvailable: Boolean?,
    val studio: Studio?,
    val coach: Coach?,
    val showTimeZone: Boolean?
)
