package com.tortavio.data.remote.response.booking

import app.ble.device.BookingAvailability
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.response.Ratings
import java.util.TimeZone

/**
 * Every field has a default, so a key missing from the payload leaves an empty string, false or
 * null; only the waitlist, removal, rating and workout fields are nullable.
 */
data class NetworkBookedClass(
    @SerializedName("id") val id: String = "",
    @SerializedName("paying_studio_id") val payingStudioId: String = "",
    @SerializedName("person_id") val personId: String = "",
    @SerializedName("member_id") val memberId: String = "",
    @SerializedName("checked_in") val checkedIn: Boolean = false,
    @SerializedName("cross_regional") val crossRegional: Boolean = false,
    @SerializedName("late_canceled") val lateCanceled: Boolean = false,
    @SerializedName("canceled_at") val canceledAt: String = "",
    @SerializedName("intro") val intro: Boolean = false,
    @SerializedName("mbo_booking_id") val mboBookingId: String = "",
    @SerializedName("mbo_unique_id") val mboUniqueId: String = "",
    @SerializedName("mbo_paying_unique_id") val mboPayingUniqueId: String = "",
    @SerializedName("canceled") val canceled: Boolean = false,
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    @SerializedName("ratable") val rateable: Boolean = false,
    @SerializedName("ratings") val rating: Ratings? = null,
    @SerializedName("class") val classDetail: BookedClassDetail = BookedClassDetail(),
    @SerializedName("mbo_waitlist_entry_id") val waitListId: String? = null,
    @SerializedName("waitlist_position") val waitlistPosition: Int? = null,
    @SerializedName("removed_from_waitlist_at") val removedFromWaitlistAt: String? = null,
    @SerializedName("workout") val workout: BookedWorkoutDetail? = null
) {

    // Each call builds a new BookedClass from the current field values, reading nested values
    // straight through classDetail, coach and studio.
    fun toDomainModel(): BookedClass {
        // A non-null waitlist position alone selects OnWaitlistKnownPosition, otherwise Booked.
        // isRated only checks that a rating object exists, while ratingStatus falls back to
        // NOT_RATED when the rating, its class rating or the converted status is null.
        // TimeZone.getTimeZone answers GMT for an unknown id, so takeIf keeps GMT only when the
        // studio really sent "GMT": "Bad/Zone" yields GMT, is rejected, and the device default is
        // used.
        return BookedClass(
            bookingId = id,
            payingStudioId = payingStudioId,
            personId = personId,
            memberId = memberId,
            checkedIn = checkedIn,
            crossRegional = crossRegional,
            lateCanceled = lateCanceled,
            canceledAt = canceledAt,
            intro = intro,
            mboBookingId = mboBookingId,
            canceled = canceled,
            classId = classDetail.id,
            classOtBaseUUID = classDetail.otBaseUUID,
            className = classDetail.name,
            classType = classDetail.type,
            coachName = classDetail.coach.firstName,
            coachImage = classDetail.coach.imageUrl,
            studioId = classDetail.studio.id,
            studioName = classDetail.studio.name,
            studioLocation = classDetail.studio.address.formatAddress(),
            currencyCode = classDetail.studio.currencyCode,
            phoneNumber = classDetail.studio.phoneNumber,
            studioLatLng = LatLng(classDetail.studio.latitude, classDetail.studio.longitude),
            bookButtonStatus = if (waitlistPosition != null)
                BookingAvailability.OnWaitlistKnownPosition
            else
                BookingAvailability.Booked,
            waitListId = waitListId,
            waitlistPosition = waitlistPosition,
            rateable = rateable,
            isRated = rating != null,
            ratingStatus = rating?.ratingClass?.toRatingStatus() ?: RatingStatus.NOT_RATED,
            localStartTime = classDetail.localStartTime(),
            utcStartTime = classDetail.utcStartTime(),
            timeZone = TimeZone.getTimeZone(classDetail.studio.timeZone)
                .takeIf { it.id != "GMT" || classDetail.studio.timeZone == "GMT" } ?: TimeZone.getDefault(),
            workout = workout
        )
    }
}
