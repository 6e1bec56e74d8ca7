/*
 * Backs a calendar-permission primer. It lists the device calendars a user can pick from, stores
 * the sync switch and the chosen calendar in user preferences, and sends one of two analytics
 * events depending on whether the user shares or skips. The preference writes are independent of
 * each other, and none of these methods calls another.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.calendar.Calendar
import com.tortavio.calendar.CalendarRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarPrimerViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val userPreferenceManager: UserPreferenceManager,
    private val calendarRepository: CalendarRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Keeps every repository calendar except those whose owner name contains this exact substring.
     * The match is case-sensitive, so an owner name cased differently is kept.
     */
    fun getVisibleCalendars(): List<Calendar> =
        calendarRepository.getAllCalendars().filter { !it.ownerName.contains("group.v.calendar.google.com") }

    fun setCalendarSyncEnabled(enabled: Boolean) {
        userPreferenceManager.syncCalendar = enabled
    }

    /**
     * Writes the id and account name as a pair, and a later call overwrites both. The sync-enabled
     * flag set by setCalendarSyncEnabled is left untouched.
     */
    fun saveSelectedCalendar(calendar: Calendar) {
        userPreferenceManager.syncCalendarId = calendar.id
        userPreferenceManager.syncCalendarEmail = calendar.accountName
    }

    /**
     * Both tracking methods send the same event name, category and action. Only the gaLab label
     * differs, and that label is what tells a share apart from a skip.
     */
    fun trackShareCalendarPrompt() {
        analyticsTracker.trackEvent(
            "calendarAccessSoft",
            mapOf(
                "gaCat" to "PERMISSIONS",
                "gaAct" to AnalyticsEvent.ADD_CLASSES_TO_CALENDAR.value,
                "gaLab" to "Share Calendar"
            )
        )
    }

    fun trackSkipCalendarPrompt() {
        analyticsTracker.trackEvent(
            "calendarAccessSoft",
            mapOf(
                "gaCat" to "PERMISSIONS",
                "gaAct" to AnalyticsEvent.ADD_CLASSES_TO_CALENDAR.value,
                "gaLab" to "Skip Calendar For Now"
            )
        )
    }

    companion object
}
