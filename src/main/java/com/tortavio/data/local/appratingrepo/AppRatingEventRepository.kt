/*
 * Decides when to show an app rating prompt by combining remote config with state kept in
 * SharedPreferences. trackRatingEvent passes named events to three counting trackers. When one of
 * them reaches its threshold, fireRateAppEvent checks the on switch, the minimum hours since the
 * last prompt and the shown-count cap, then stores the outcome in rateTheApp for
 * getShouldRateTheAppNow to hand out once. The trackers, last-fired time, display counter and
 * show-again flag share one SharedPreferences instance.
 */
package com.tortavio.data.local.appratingrepo

import android.content.SharedPreferences
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import java.util.Date
import javax.inject.Inject

class AppRatingEventRepository @Inject constructor(private val sharedPreferences: SharedPreferences, contentfulAppConfigRepository: ContentfulAppConfigRepository) {
    /**
     * The pending decision lives only in memory, so a new instance starts with no prompt due.
     */
    private var rateTheApp: Boolean = false
    private var IS_APP_RATING_ON: Boolean = false
    private var DISPLAY_TIME_LIMIT_CONSTANT_HOURS = 0
    private var DISPLAY_COUNTER_LIMIT_CONSTANT = 0

    private val bookingRequestAppRatingEventTracker: BookingRequestAppRatingEventTracker
    private val classScheduleApiRequestAppRatingEventTracker: ClassScheduleApiRequestAppRatingEventTracker
    private val socialShareRequestAppRatingEventTracker: SocialShareRequestAppRatingEventTracker
    private val displayedCount: Int
        get() = sharedPreferences.getInt(DISPLAY_COUNTER, 0)

    private val shouldShowAgain: Boolean
        get() = sharedPreferences.getBoolean(SHOULD_SHOW_RATE_THE_APP_AGAIN, true)


    /**
     * A missing config or field keeps the defaults of rating off, zero hours and a zero cap. With
     * a zero cap, shouldShowRateTheAppAgain is false for any non-negative count.
     */
    init {
        contentfulAppConfigRepository.appRatingConfig?.isRatingActive?.let {
            IS_APP_RATING_ON = it
        }

        contentfulAppConfigRepository.appRatingConfig?.minHoursBetweenAppRatingDialog
            ?.let { DISPLAY_TIME_LIMIT_CONSTANT_HOURS = it.toInt() }

        contentfulAppConfigRepository.appRatingConfig?.maxTimesAppRatingShown
            ?.let { DISPLAY_COUNTER_LIMIT_CONSTANT = it.toInt() }

        bookingRequestAppRatingEventTracker = BookingRequestAppRatingEventTracker(sharedPreferences)
        classScheduleApiRequestAppRatingEventTracker =
            ClassScheduleApiRequestAppRatingEventTracker(sharedPreferences)
        socialShareRequestAppRatingEventTracker =
            SocialShareRequestAppRatingEventTracker(sharedPreferences)
    }


    private fun setLastTimeFired() {
        sharedPreferences.edit().putLong(LAST_TIME_FIRED, Date().time).apply()
    }

    private fun setShouldShowAgain(shouldShowAgain: Boolean) {
        sharedPreferences.edit().putBoolean(SHOULD_SHOW_RATE_THE_APP_AGAIN, shouldShowAgain).apply()
    }

    fun fireRateAppEvent() {
        rateTheApp = getIsAppRatingOn()

        // The checks run in order and stop at the first false one. hasLastTimePeriodExpired
        // records the current time when it passes, even if the cap check after it then fails.
        rateTheApp = if (rateTheApp)
            hasLastTimePeriodExpired() else rateTheApp

        rateTheApp = if (rateTheApp)
            shouldShowRateTheAppAgain() else rateTheApp
    }

    fun getIsAppRatingOn(): Boolean {
        return IS_APP_RATING_ON
    }

    fun getLastTimeFired(): Long {
        return sharedPreferences.getLong(LAST_TIME_FIRED, -1)
    }

    fun getShouldRateTheAppNow(): Boolean {
        // A true result clears the flag, so a second call returns false until fireRateAppEvent
        // sets it again.
        if (rateTheApp) {
            rateTheApp = false
            return true
        }
        return false
    }

    fun getTimeLimitConstantHours(): Int {
        return DISPLAY_TIME_LIMIT_CONSTANT_HOURS
    }

    fun hasLastTimePeriodExpired(): Boolean {
        val lastTimePeriod = getLastTimeFired()
        // -1 is the default when no time is stored, so the first check passes and starts the
        // interval.
        if (lastTimePeriod == -1L) {
            setLastTimeFired()
            return true
        }
        val current = Date()
        // Integer division truncates at each step: 7,199,999 ms gives 7199 s, then 119 min, then 1
        // hour, which fails a 2-hour limit.
        val diff = (current.time - lastTimePeriod) / 1000
        val minutes = diff / 60
        val hours = minutes / 60
        if (hours >= getTimeLimitConstantHours()) {
            setLastTimeFired()
            return true
        }
        return false
    }

    fun incrementDisplayedCounter() {
        // The local value is the persisted count read through the getter, plus one. This is the
        // only place in this class that raises the count.
        val displayedCount = displayedCount + 1
        sharedPreferences.edit().putInt(DISPLAY_COUNTER, displayedCount).apply()
    }

    fun setShouldNotShowAgain() {
        setShouldShowAgain(false)
    }

    fun shouldShowRateTheAppAgain(): Boolean {
        return shouldShowAgain && displayedCount < DISPLAY_COUNTER_LIMIT_CONSTANT
    }

    fun trackRatingEvent(eventName: String?): Boolean {
        var shouldTriggerRemoteEvent = false

        when (eventName) {
            // Failure events reset their tracker to zero and yield false. A null or unknown name
            // matches no branch and also yields false.
            SUCCESSFUL_CLASS_SCHEDULE_API_EVENT -> shouldTriggerRemoteEvent =
                classScheduleApiRequestAppRatingEventTracker.shouldTriggerRemoteEvent()
            FAILURE_CLASS_SCHEDULE_API_EVENT -> shouldTriggerRemoteEvent =
                classScheduleApiRequestAppRatingEventTracker.resetScreenTrigger()
            SUCCESSFUL_BOOKING_EVENT -> shouldTriggerRemoteEvent =
                bookingRequestAppRatingEventTracker.shouldTriggerRemoteEvent()
            FAILURE_BOOKING_EVENT -> shouldTriggerRemoteEvent =
                bookingRequestAppRatingEventTracker.resetScreenTrigger()
            SOCIAL_SHARE_EVENT -> shouldTriggerRemoteEvent =
                socialShareRequestAppRatingEventTracker.shouldTriggerRemoteEvent()
        }

        // A prompt already due stays due until it is asked for; a later trigger does not cancel it.
        if (shouldTriggerRemoteEvent && !rateTheApp) {
            fireRateAppEvent()
        }

        return shouldTriggerRemoteEvent
    }

    companion object {
        const val LAST_TIME_FIRED = "LAST_TIME_FIRED"
        const val DISPLAY_COUNTER = "display_counter"
        const val SHOULD_SHOW_RATE_THE_APP_AGAIN = "should_show_rate_the_app_again"

        /**
         * These strings equal the trackers' triggerEventName values, which also serve as their
         * count keys.
         */
        const val SUCCESSFUL_CLASS_SCHEDULE_API_EVENT = "SuccessfulClassScheduleApiEvent"
        const val FAILURE_CLASS_SCHEDULE_API_EVENT = "FailureClassScheduleApiEvent"
        const val SUCCESSFUL_BOOKING_EVENT = "SuccessfulBookingEvent"
        const val FAILURE_BOOKING_EVENT = "FailureBookingEvent"
        const val SOCIAL_SHARE_EVENT = "SocialShareEvent"
    }


}
