/*
 * Gson response model for one class returned by the legacy class search. It holds booking and
 * capacity counts, start and end times, and the related coach, studio and location.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.partials.Coach
import com.tortavio.data.remote.partials.Studio
import com.tortavio.data.remote.partials.StudioLocation
import java.util.Date

@Deprecated(message = "Legacy response")
data class SearchAllClassesResponseLegacy(
    @field:SerializedName("classUUId") val uuid: String?,
    val name: String? = "",
    val maxCapacity : Int?,
    val totalBooked: Int?,
    val webCapacity : Int?,
    val webBooked : Int?,
    val totalBookedWaitlist : Int?,
    val isWaitlistAvailable : Boolean,
    var startDateTime : Date?,
    val endDateTime :  Date?,
    val coach: Coach?,
    val studio: Studio?,
    val location: StudioLocation?,
    /**
     * whether to show TimeZone next to class date and time
     */
    val showTimeZone : Boolean?
)
