/*
 * Drives the celebration screen shown after a booking. It reads the member's home-studio country,
 * builds and launches an invite-friends share for the booked class, and keeps preference flags and
 * a view counter for the confirmation. Sharing runs in a single pass: log analytics, build a link,
 * render an HTML email from an asset template along with plain-text and SMS variants, then hand
 * all of them to a system chooser. The opt-out event reports the stored counter, so the
 * incrementConfirmationCount calls made before opting out decide the value sent.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import android.content.Context
import app.analytics.AnalyticsEvent
import app.ble.device.BookingShare
import app.graphics.formatFullDate
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.local.ShareContent
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedReader
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CelebrateBookedViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val backendResolver: EnvironmentConfig,
    private val memberRepository: MemberRepository,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Returns null when there is no current member detail, no home studio, or no country code.
     */
    fun getHomeStudioCountryCode(): String? =
        memberRepository.getCurrentMemberDetail()?.homeStudio?.countryCode

    fun sendInviteFriendsEmail(
        classId: String,
        studioUUID: String,
        className: String,
        startDate: Date,
        studioName: String,
        coachName: String,
        tZone: String,
        context: Context,
    ) {
        // The event is logged before anything is built, so it is recorded even if reading the
        // asset or launching the share throws later.
        analyticsTracker.trackEvent(
            "bookingInviteFriends",
            mapOf(
                "gaCat" to "BOOKING",
                "gaAct" to AnalyticsEvent.BOOKING_CONFIRMATION_INVITE_FRIENDS.value
            )
        )

        // This one link is reused in the HTML email, the plain-text body, the SMS text and the
        // chooser's deepLink.
        val shareUrl = BookingShare.buildBookingUrl(
            backendResolver.getMobileBaseUrl(), classId, studioUUID, studioName,
        )

        val subjectText = context.getString(R.string.invite_friends_subject_employee)
        // Reads the whole asset template into a string. The use call closes the reader even when
        // reading fails, and a missing asset throws out of this method.
        val shareEmailHtmlTemplate = context.assets.open("invite_a_friend_template.html")
            .bufferedReader().use(BufferedReader::readText)

        // Each class detail is prefixed with its localized label, and the template is filled with
        // an empty headline.
        val emailBody = BookingShare.fillEmailTemplate(
            shareEmailHtmlTemplate,
            subjectText,
            "${context.getString(R.string.class_name)} $className",
            "${context.getString(R.string.class_time)} ${startDate.formatFullDate(tZone)}",
            "${context.getString(R.string.class_studio)} $studioName",
            "${context.getString(R.string.class_coach)} $coachName",
            shareUrl, context.getString(R.string.app_name),
            headLine = "",
        )

        val defaultTitle = context.getString(R.string.invite_friends_title)
        val secondaryText = context.getString(R.string.invite_friends_subject)
        // The plain-text variant takes subjectText as its body intro, while the email subject line
        // itself comes from secondaryText.
        val emailBodyText = BookingShare.buildEmailBody(
            context,
            headLine = "",
            emailBody = subjectText,
            className = className,
            startDate = startDate.formatFullDate(tZone),
            studioName = studioName,
            coachName = coachName,
            deeplink = shareUrl,
        )
        // Format arguments are positional, so their order must match the placeholders of
        // send_email_body_employee. The result serves as the SMS body.
        val emailBodyTextEmployee = context.getString(
            R.string.send_email_body_employee, className, startDate.formatFullDate(tZone), studioName, coachName, shareUrl,
        )
        val shareContent = ShareContent(
            defaultTitle,
            smsBody = emailBodyTextEmployee,
            emailSubject = secondaryText,
            emailBody = emailBody,
            emailBodyPlainText = emailBodyText
        )
        BookingShare.shareViaChooser(deepLink = shareUrl, context = context, shareContent = shareContent)
    }

    /**
     * The opt-out query and setBookingConfirmationEnabled read and write the same
     * isFirstTimeCalendar preference.
     */
    fun isOptOutEnabled() = userPreferenceManager.isFirstTimeCalendar
    fun setBookingConfirmationEnabled(enabled: Boolean) {
        userPreferenceManager.isFirstTimeCalendar = enabled
    }
    /**
     * Writes showCelebrationView, which is a different preference from the flag above.
     */
    fun setInviteFriendsEnabled(enabled: Boolean) {
        userPreferenceManager.showCelebrationView = enabled
    }

    // region Confirmation Opt-Out
    fun optOutOfConfirmations() {
        // The stored sent flag makes this event fire at most once per preference store, and repeat
        // calls do nothing. For example, if the counter holds 3, gaVal is sent as "3".
        if (! userPreferenceManager.celebrationOptOutTrackingSent) {
            analyticsTracker.trackEvent(
                "bookingConfirmationOptOut",
                mapOf(
                    "gaCat" to "BOOKING",
                    "gaAct" to AnalyticsEvent.CONFIRMATION_OPT_OUT.value,
                    "gaVal" to userPreferenceManager.celebrationViewCount.toString()
                )
            )
            // Set only after trackEvent returns, so if tracking throws, the next call tries again.
            userPreferenceManager.celebrationOptOutTrackingSent = true
        }
    }

    /**
     * A read followed by a write of the stored count, with no locking. Two concurrent calls can
     * lose one increment.
     */
    fun incrementConfirmationCount() {
        userPreferenceManager.celebrationViewCount = userPreferenceManager.celebrationViewCount + 1
    }
    // endregion
}


/*
Analytics
📍bookingConfirmationOptOut
 */
