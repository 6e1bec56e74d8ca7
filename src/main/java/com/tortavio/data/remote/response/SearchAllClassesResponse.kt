/*
 * Models one class from a search response, read by Gson, and turns it into a local ClassResult.
 * The caller passes toClassResult a map of the user's bookings, keyed by class id. The booking id,
 * waitlist position and book-button status all come from the entry whose key matches this class's
 * id. Missing text fields become empty strings instead of nulls.
 */
package com.tortavio.data.remote.response

import app.ble.device.BookingAvailabilityMapper
import com.tortavio.util.functions.extensions.toLocalDateTime
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.ClassResult
import com.tortavio.data.remote.partials.ClassSearchCoach
import com.tortavio.data.remote.partials.ClassSearchStudio
import com.tortavio.data.remote.response.booking.NetworkBookedClass
import java.util.Date
import java.util.TimeZone

/**
 * showTimeZone has no SerializedName annotation, so Gson reads it under its own field name.
 */
data class SearchAllClassesResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("ot_base_class_uuid") val uuid: String?,
    @SerializedName("name") val name: String? = "",
    @SerializedName("type") val type: String?,
    @SerializedName("max_capacity") val maxCapacity: Int?,
    @SerializedName("waitlist_size") val totalBookedWaitlist: Int?,
    @SerializedName("waitlist_available") val isWaitlistAvailable: Boolean,
    @SerializedName("starts_at_local") var startDateTime: Date?,
    @SerializedName("ends_at_local") val endDateTime: Date?,
    @SerializedName("coach") val coach: ClassSearchCoach?,
    @SerializedName("studio") val studio: ClassSearchStudio?,
    @SerializedName("full") val isFull: Boolean,
    @SerializedName("canceled") val isCanceled: Boolean,
    @SerializedName("mbo_class_id") val mboClassId: String?,
    @SerializedName("mbo_class_schedule_id") val mboClassScheduleId: String?,
    @SerializedName("mbo_class_description_id") val mboClassDescriptionId: String?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    val showTimeZone: Boolean?,
) {

    /**
     * Returns null when there is no start time, because ClassResult needs one; every other missing
     * value gets a default.
     */
    fun toClassResult(map: Map<String, NetworkBookedClass>): ClassResult? {
        // This local copy is needed because startDateTime is a var property, and Kotlin cannot
        // smart-cast a mutable property to non-null.
        val startDateTime = startDateTime ?: return null
        // An empty or unknown zone id makes TimeZone.getTimeZone fall back to GMT.
        val timeZone = studio?.timeZone ?: ""
        // A class with no booking in the map gets a null bookingId and an empty waitlistPosition;
        // missing coordinates become (0.0, 0.0); a waitlist size of 3 becomes "3".
        return ClassResult(
            classId = id ?: "",
            startTime = startDateTime.toLocalDateTime(),
            studioName = studio?.name ?: "",
            studioUuid = studio?.uuid ?: "",
            studioLocation = studio?.address?.formatAddress() ?: "",
            studioLatLng = if (studio?.latitude != null && studio.longitude != null) LatLng(
                studio.latitude.toDouble(),
                studio.longitude.toDouble()
            )
            else LatLng(
                0.0,
                0.0
            ),
            studioPhoneNumber = studio?.phoneNumber ?: "",
            studioPhysicalCountyCode = studio?.countryCode ?: "",
            coachName = coach?.firstName ?: "",
            className = name ?: "",
            classType = type ?: "",
            totalBookedWaitlist = totalBookedWaitlist?.toString() ?: "",
            coachImage = coach?.profilePictureUrl ?: "",
            timeZone = TimeZone.getTimeZone(timeZone),
            showTimeZone = showTimeZone ?: false,
            endTime = endDateTime?.toLocalDateTime(),
            bookingId = map[id]?.id,
            bookButtonStatus = BookingAvailabilityMapper.statusFromBooking(this, map[this.id]),
            waitlistPosition = map[this.id]?.waitlistPosition?.toString() ?: "",
            coachId = coach?.uuid
        )
    }

}
