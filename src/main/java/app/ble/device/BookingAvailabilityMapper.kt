/*
 * Turns booking API data into a BookingAvailability state. statusFromResponse reads the result of
 * a booking call. statusFromBooking reads a member's booked class and, when there is no active
 * booking, falls back to availabilityStatus, which looks only at the class. statusIcons pairs each
 * state with a calendar drawable.
 */
package app.ble.device

import com.tortavio.R
import com.tortavio.data.remote.partials.BookingStatus
import com.tortavio.data.remote.response.BookingResponse
import com.tortavio.data.remote.response.SearchAllClassesResponse
import com.tortavio.data.remote.response.booking.NetworkBookedClass

object BookingAvailabilityMapper {

    /**
     * A null response, or any status other than Waitlisted, yields Booked. A Waitlisted response
     * yields OnWaitlistKnownPosition when it carries a waitlistPosition and OnWaitlist when it
     * does not.
     */
    fun statusFromResponse(response: BookingResponse?): BookingAvailability {

        return if (response?.status == BookingStatus.Waitlisted && response.waitlistPosition != null) {
            BookingAvailability.OnWaitlistKnownPosition
        } else if (response?.status == BookingStatus.Waitlisted) {
            BookingAvailability.OnWaitlist
        } else {
            BookingAvailability.Booked
        }
    }

    /**
     * Here a waitlist entry is recognised by a non-null waitListId, not by a status. For example,
     * waitListId set with position 3 gives OnWaitlistKnownPosition, waitListId set with a null
     * position gives OnWaitlist, and no waitListId gives Booked.
     */
    fun statusFromBooking(classResponse: SearchAllClassesResponse, nbc: NetworkBookedClass?): BookingAvailability {
         if (nbc == null) {
            return availabilityStatus(classResponse)
        }
        // A late-canceled booking falls back to the class availability
        if (nbc.lateCanceled) {
            return availabilityStatus(classResponse)
        }

        return if (nbc.waitListId != null && nbc.waitlistPosition != null) {
            BookingAvailability.OnWaitlistKnownPosition
        } else if (nbc.waitListId != null) {
            BookingAvailability.OnWaitlist
        } else {
            BookingAvailability.Booked
        }
    }


    /**
     * isWaitlistAvailable is checked before isFull, so a class that is both full and
     * waitlist-enabled reports HasWaitlist rather than Full.
     */
    fun availabilityStatus(classResponse: SearchAllClassesResponse): BookingAvailability {
        val availability: BookingAvailability = if (classResponse.isWaitlistAvailable) {
            BookingAvailability.HasWaitlist
        } else if (classResponse.isFull) {
            BookingAvailability.Full
        } else {
            BookingAvailability.Available
        }
        return availability

    }

    private val statusIcons = mapOf(
        BookingAvailability.Available to R.drawable.baseline_calendar_month_24,
        BookingAvailability.Full to R.drawable.ic_calendar_status_full,
        BookingAvailability.OnWaitlist to R.drawable.ic_calendar_status_waitlist,
        BookingAvailability.OnWaitlistKnownPosition to R.drawable.ic_calendar_status_waitlist_position,
        BookingAvailability.HasWaitlist to R.drawable.ic_calendar_status_has_waitlist,
        BookingAvailability.Booked to R.drawable.ic_calendar_status_booked
    )


}
