/*
 * Defines a closed set of navigation requests, each a data class carrying only the values its
 * destination needs. Being sealed and a DialogState, any request fits
 * BookingScreenState.bookingEvent and can be matched exhaustively in a when.
 */
package app.booking.state

import com.tortavio.data.local.ClassResult
import com.tortavio.data.local.Member
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.util.classes.AppEnvironment
import java.time.LocalDateTime
import java.util.TimeZone

sealed interface NavEvent : DialogState {
        /**
         * The time zone travels with startDate because a LocalDateTime carries no zone of its own.
         */
        data class NavToShareClass(
            val url: String,
            val classId: String,
            val studioUUID: String,
            val className: String,
            val startDate: LocalDateTime,
            val studioName: String,
            val coachName: String,
            val timeZone: TimeZone,
        ) : NavEvent

        /**
         * Time filters arrive here as Int values, unlike the String time filters in
         * BookingScreenState.
         */
        data class NavToSearchStudios(
            val activeTimeFilters: List<Int>,
            val isFirstTimeLocation: Boolean,
        ) : NavEvent

        data class NavToPhone(val phoneNumber: String) : NavEvent

        data class NavToWaitlistActivity(val classData: ClassResult) : NavEvent

        data class NavToAdditionalInfo(val classId: String, val hasWaitList: Boolean) : NavEvent

        data class NavToStudioDetails(
            val model: StudioDetailModel,
        ) : NavEvent

        data class NavToCelebrateBooking(
            val classData: ClassResult,
        ) : NavEvent

        data class NavToFaq(
            val locale: String,
        ) : NavEvent

        data class NavToZendeskTicketCreator(
            val screenName: String,
            val member: Member,
            val locale: String,
            val env: AppEnvironment,
        ) : NavEvent

        /**
         * Takes the same classId and hasWaitList pair as NavToAdditionalInfo and NavToBuyClasses.
         */
        data class NavToCrossRegionalBookingPopUp(
            val classId: String,
            val hasWaitList: Boolean,
        ) : NavEvent

        data class NavToBuyClasses(
            val classId: String,
            val hasWaitList: Boolean,
        ) : NavEvent
    }
