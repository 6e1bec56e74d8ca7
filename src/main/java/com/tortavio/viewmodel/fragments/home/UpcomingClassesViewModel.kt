/*
 * A view model that loads the member's upcoming booked classes, cancels a booking or waitlist spot
 * (with a second confirming call for late-charge cancellations), builds the invite-a-friend share
 * content and records analytics events. Each network action follows one pattern: dispose the
 * previous subscription, publish a loading result, then run the repository call on
 * subscribeOnScheduler and publish success or error on observeOnScheduler into a private live data
 * that is exposed as LiveData. leaveClass and userConfirmedLateChargeClassCancel share one
 * disposable and one live data, so starting either drops an in-flight request of the other.
 * onCleared disposes both outstanding subscriptions.
 */
package com.tortavio.viewmodel.fragments.home

import android.content.Context
import androidx.lifecycle.LiveData
import com.tortavio.R
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GAAction
import com.tortavio.calendar.CalendarRepository
import com.tortavio.data.ActionLiveData
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.ShareContent
import com.tortavio.data.remote.PartialClassCancellationException
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.features.booking.ClassesAndBookingRepository
import com.tortavio.util.classes.BackendEnvResolver
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.extensions.formatDateToWeekDayMonthThenTimeWithTimeZone
import com.tortavio.util.functions.utils.ShareDeeplink
import com.tortavio.viewmodel.BaseViewModel
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The primary constructor takes both schedulers as parameters instead of fixing them, so the
 * threads used for repository work and for result delivery are chosen by whoever constructs it.
 */
class UpcomingClassesViewModel(
    userRepository: UserRepository,
    val userPreferenceManager: UserPreferenceManager,
    private val memberRepository: MemberRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val classesAndBookingRepository: ClassesAndBookingRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler,
    private val calendarRepository: CalendarRepository,
    private val backendResolver: BackendEnvResolver
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The injected constructor subscribes on Schedulers.io() and observes on the Android main
     * thread, so repository work runs off the main thread and live data values are set on it.
     */
    @Inject constructor(
        userRepository: UserRepository,
        userPreferenceManager: UserPreferenceManager,
        memberRepository: MemberRepository,
        analyticsTracker: AnalyticsTracker,
        classesAndBookingRepository: ClassesAndBookingRepository,
        newRelicAttributeManager: NewRelicAttributeManager,
        calendarRepository: CalendarRepository,
        backendResolver: BackendEnvResolver
    ) : this(userRepository,
        userPreferenceManager,
        memberRepository,
        analyticsTracker,
        classesAndBookingRepository,
        newRelicAttributeManager,
        Schedulers.io(),
        AndroidSchedulers.mainThread(),
        calendarRepository,
        backendResolver
    )

    /**
     * Read from the preference manager on every access; nothing is cached here.
     */
    val syncCalendar: Boolean get() = userPreferenceManager.syncCalendar

    /**
     * Queried from the member repository each time the property is read.
     */
    val memberHomeStudioCountryId: String get() = memberRepository.getMemberHomeStudioCountryCode()

    /**
     * The analytics event is sent before any content is built. One deeplink to the class and
     * studio is reused in the HTML email, the plain-text email and the SMS body. The class date is
     * formatted in the class's own time zone in each of the three bodies, and the result is handed
     * to ShareDeeplink.shareDeeplink.
     */
    fun askMyFriendsToJoin(vm: BookingClassResultViewModel, context: Context) {
        analyticsTracker.trackEvent(
            "bookingInviteFriends",
            mapOf(
                "gaCat" to "BOOKING",
                "gaAct" to GAAction.BOOKING_CONFIRMATION_INVITE_FRIENDS.value
            )
        )

        val deeplink = ShareDeeplink.buildDeeplink(backendResolver.deepLinkUrl, vm.classId, vm.studioUuid, vm.studioName)
        val header = context.getString(R.string.invite_a_friend_email_body)
        val subject = context.getString(R.string.invite_a_friend_email_subject)
        // The whole template asset is read into a string; use closes the reader even if reading
        // fails, and an asset that can't be opened throws an IOException out of this method.
        val template = context.assets.open("invite_a_friend_template.html").bufferedReader().use { it.readText() }
        // Each bullet argument is a localized label, a single space, then the value, so the class
        // bullet is that label followed by the class type.
        val htmlBody = ShareDeeplink.getInjectedHtmlWithPlaceHolders(
            template,
            header,
            context.getString(R.string.email_body_class_bullet) + " " + vm.classType,
            context.getString(R.string.email_body_date_bullet) + " " + vm.dateTime.formatDateToWeekDayMonthThenTimeWithTimeZone(vm.timeZone),
            context.getString(R.string.email_body_studio_bullet) + " " + vm.studioName,
            context.getString(R.string.email_body_coach_bullet) + " " + vm.coachName,
            deeplink,
            context.getString(R.string.book_now),
            ""
        )
        val shareTitle = context.getString(R.string.invite_a_friend_share_title)
        val plainBody = ShareDeeplink.buildPlainTextEmailBody(
            context,
            "",
            header,
            vm.classType,
            vm.dateTime.formatDateToWeekDayMonthThenTimeWithTimeZone(vm.timeZone),
            vm.studioName,
            vm.coachName,
            deeplink
        )
        // The format arguments are positional and must stay in the order the string resource's
        // placeholders expect.
        val smsBody = context.getString(
            R.string.invite_a_friend_sms_body2,
            vm.classType,
            vm.dateTime.formatDateToWeekDayMonthThenTimeWithTimeZone(vm.timeZone),
            vm.studioName,
            vm.coachName,
            deeplink
        )
        ShareDeeplink.shareDeeplink(
            deepLink = deeplink,
            context = context,
            shareContent = ShareContent(
                title = shareTitle,
                smsBody = smsBody,
                emailSubject = subject,
                emailBody = htmlBody,
                emailBodyPlainText = plainBody
            )
        )
    }

    private val upcomingClassesData = ActionLiveData<OtfResult<List<BookingClassItem>, Throwable>>()
    var exposedUpcomingClassesData: LiveData<OtfResult<List<BookingClassItem>, Throwable>> = upcomingClassesData
    private var fetchUpcomingClassesDisposable: Disposable? = null
    fun getUpcomingClasses(context: Context) {
        // Disposing the earlier subscription first means a late response from a previous call
        // cannot overwrite the result of this newer one.
        fetchUpcomingClassesDisposable?.dispose()

        upcomingClassesData.setValue(OtfResult.loading())

        fetchUpcomingClassesDisposable = classesAndBookingRepository.getUpcomingClasses(context)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { upcomingClassesData.setValue(OtfResult.success(it)) },
                { upcomingClassesData.setValue(OtfResult.error(it)) }
            )
    }

    private val leaveClassesData =
        ActionLiveData<OtfResult<String, BookFragmentViewModel.FailedCancellationThrowable>>()
    var exposedLeaveClassesData: LiveData<OtfResult<String, BookFragmentViewModel.FailedCancellationThrowable>> = leaveClassesData
    private var leaveClassRequestDisposable: Disposable? = null
    /**
     * The repository receives both the member's home studio id and the class's studio id, which
     * may be null. On success the observer gets the class id back so it can tell which class was
     * left.
     */
    fun leaveClass(classStudio: String?, classId: String, isWaitlist: Boolean, bookingId: String) {
        leaveClassRequestDisposable?.dispose()

        leaveClassesData.setValue(OtfResult.loading())
        leaveClassRequestDisposable = classesAndBookingRepository.leaveClass(
            memberDisplayStudioId = memberRepository.getMemberHomeStudioId(),
            classStudioId = classStudio,
            classId = classId,
            isWaitlist = isWaitlist,
            bookingId = bookingId
        ).subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                {
                    leaveClassesData.setValue(OtfResult.success(classId))
                },
                {
                    // A partial-cancellation failure skips finalizing the booking status, while
                    // any other error finalizes it. Either way the error carries the class id,
                    // booking id and cause.
                    if (it !is PartialClassCancellationException) {
                        newRelicAttributeManager.finalizeBookingStatus()
                    }
                    leaveClassesData.setValue(
                        OtfResult.error(
                            BookFragmentViewModel.FailedCancellationThrowable(
                                classId,
                                bookingId,
                                it
                            )
                        )
                    )
                }
            )
    }

    /**
     * Runs after the user accepts a late-cancellation charge. Only the booking id goes to the
     * repository; the class id is just echoed in the success or error result.
     */
    fun userConfirmedLateChargeClassCancel(classId: String, bookingId: String) {
        leaveClassRequestDisposable?.dispose()

        leaveClassesData.setValue(OtfResult.loading())
        leaveClassRequestDisposable =
            classesAndBookingRepository.confirmLeaveClass(bookingId = bookingId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    {
                        leaveClassesData.setValue(OtfResult.success(classId))
                    },
                    {
                        // Unlike leaveClass, every failure of the confirmation call finalizes the
                        // booking status, with no exception type excluded.
                        newRelicAttributeManager.finalizeBookingStatus()
                        leaveClassesData.setValue(
                            OtfResult.error(
                                BookFragmentViewModel.FailedCancellationThrowable(
                                    classId,
                                    bookingId,
                                    it
                                )
                            )
                        )
                    }
                )
    }

    /**
     * Only forwards to the attribute manager that the late-cancellation prompt was shown; no
     * request is made.
     */
    fun addConfirmLateChargeClassCancel() {
        newRelicAttributeManager.markShowedLateCancellation()
    }

    /**
     * Marks the late cancellation as completed when the user declines the charge; the booking is
     * left untouched.
     */
    fun sendDeclineLateChargeClassCancel() {
        newRelicAttributeManager.completeLateCancellation()
    }

    /**
     * Both subscriptions are disposed so no result is delivered to live data after the view model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        fetchUpcomingClassesDisposable?.dispose()
        leaveClassRequestDisposable?.dispose()
    }

    /**
     * A booked class sends the number of days as a string label, so 3 becomes "3". A waitlist exit
     * sends a separate event under the WAITLIST category and ignores the day count.
     */
    fun trackLeaveClass(numOfDaysUntilClass: Int, waitlist: Boolean = false) {
        if (!waitlist) {
            analyticsTracker.trackEvent(
                "removeClass",
                mapOf(
                    "gaCat" to "BOOKING",
                    "gaAct" to GAAction.REMOVE_A_CLASS.value,
                    "gaLab" to numOfDaysUntilClass.toString()
                )
            )
        } else {
            analyticsTracker.trackEvent(
                "leaveWaitlist",
                mapOf(
                    "gaCat" to "WAITLIST",
                    "gaAct" to GAAction.LEAVE_WAITLIST.value
                )
            )
        }
    }

    /**
     * Calendar events are keyed by booking id. This call does not check the syncCalendar
     * preference itself.
     */
    fun removeClassFromCalendar(bookingId: String) {
        calendarRepository.removeEvent(bookingId)
    }
}
