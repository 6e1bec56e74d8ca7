/*
 * Builds the Intents the booking screen uses to open other screens. Booking-related targets all
 * get the class id and waitlist flag under AdditionalInformationActivity's keys. Class screens get
 * the same display rows from putClassDetails. No method starts an activity itself; each returns
 * the Intent for the caller to launch.
 */
package app.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tortavio.activity.BuyClassesActivity
import com.tortavio.activity.CelebrateBookedActivity
import com.tortavio.activity.CrossRegionalBillingActivity
import com.tortavio.activity.LocationPrimerActivity
import com.tortavio.activity.SearchStudiosActivity
import com.tortavio.activity.StudioDetailActivity
import com.tortavio.activity.WaitlistClassActivity
import com.tortavio.additionalinfo.AdditionalInformationActivity
import com.tortavio.data.local.ClassResult
import com.tortavio.data.local.StudioDetailModel
import java.time.format.DateTimeFormatter

/** The intents the booking screen opens other screens with. */
object NavIntents {

    /** Asks for the missing profile data, then returns BOOKING_RESULT with the class to book. */
    fun additionalInfo(context: Context, classId: String, hasWaitList: Boolean): Intent =
        Intent(context, AdditionalInformationActivity::class.java)
            .putExtra(AdditionalInformationActivity.FINISHING_ACTIVITY_EXTRA, "BOOK_OR_WAITLIST")
            .putBookingExtras(classId, hasWaitList)

    /** The purchase screen hands the intent back on success, so the class to book comes back with it. */
    fun buyClasses(context: Context, classId: String, hasWaitList: Boolean): Intent =
        Intent(context, BuyClassesActivity::class.java).putBookingExtras(classId, hasWaitList)

    /**
     * This carries the same two booking extras as additionalInfo and buyClasses.
     */
    fun crossRegionalPopUp(context: Context, classId: String, hasWaitList: Boolean): Intent =
        Intent(context, CrossRegionalBillingActivity::class.java).putBookingExtras(classId, hasWaitList)

    fun studioDetails(context: Context, model: StudioDetailModel): Intent =
        Intent(context, StudioDetailActivity::class.java).putExtra(StudioDetailActivity.STUDIO_DETAIL_MODEL, model)

    /**
     * startTime is a local time in the class's zone. Attaching that zone gives the real instant.
     * For example, 9:00 in a zone at UTC−5 becomes 14:00 UTC in epoch millis.
     */
    fun celebrateBooking(context: Context, classData: ClassResult): Intent =
        Intent(context, CelebrateBookedActivity::class.java)
            .putClassDetails(classData)
            .putExtra("classId", classData.classId)
            .putExtra("studioId", classData.studioUuid)
            .putExtra("timeZone", classData.timeZone.id)
            .putExtra("classDate", classData.startTime.atZone(classData.timeZone.toZoneId()).toInstant().toEpochMilli())

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    fun phone(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

    /**
     * Only the display rows from putClassDetails are sent. In the default locale, dates look like
     * "Tuesday, March 4" and times like "9:05 AM".
     */
    fun waitlist(context: Context, classData: ClassResult): Intent =
        Intent(context, WaitlistClassActivity::class.java).putClassDetails(classData)

    /** The first time, the location primer comes first; it passes the filters on to the search. */
    fun searchStudios(context: Context, activeTimeFilters: List<Int>, isFirstTimeLocation: Boolean): Intent =
        Intent(context, if (isFirstTimeLocation) LocationPrimerActivity::class.java else SearchStudiosActivity::class.java)
            .putExtra(SearchStudiosActivity.KEY_CLASS_FILTERS, activeTimeFilters.toIntArray())

    /**
     * These keys are shared by additionalInfo, buyClasses and crossRegionalPopUp.
     */
    private fun Intent.putBookingExtras(classId: String, hasWaitList: Boolean): Intent =
        putExtra(AdditionalInformationActivity.BOOKING_CLASS_ID_EXTRA, classId)
            .putExtra(AdditionalInformationActivity.BOOKING_CLASS_WAITLIST, hasWaitList)

    /** The rows ClassDetailsBinder shows: studio, date, time, coach and class. */
    private fun Intent.putClassDetails(classData: ClassResult): Intent =
        putExtra("studioName", classData.studioName)
            .putExtra("classStringDate", classData.startTime.format(DateTimeFormatter.ofPattern("EEEE, MMMM d")))
            .putExtra("classTime", classData.startTime.format(DateTimeFormatter.ofPattern("h:mm a")))
            .putExtra("coachName", classData.coachName)
            .putExtra("className", classData.className)
}
