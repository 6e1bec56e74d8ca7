/*
 * Keeps no state of its own. Each property reads through to UserPreferenceManager or
 * CalendarDataSource on every access, so two reads in a row can differ. The synced calendar is
 * stored as an id, with -1 meaning none, and is resolved through the repository on each read.
 * trackAddClassesToCalendar reads isSyncEnabled, so it reports whatever setSyncCalendar last
 * stored.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.calendar.CalendarDataSource
import com.tortavio.calendar.Calendar
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditCalendarViewModel @Inject constructor(
        userRepository: UserRepository,
        private val analyticsTracker: AnalyticsTracker,
        private val userPreferenceManager: UserPreferenceManager,
        private val calendarRepository: CalendarDataSource,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    val selectableCalendars: Pair<List<Calendar>, Calendar?>
        get() {
            // Calendars whose ownerName ends with the given suffix are excluded from the list
            // offered to the user.
            val calendars = (calendarRepository.getCalendars() as List<Calendar>).filter { !it.ownerName.endsWith("group.v.calendar.google.com") }
            return Pair(calendars, syncedCalendar)
        }

    val isSyncEnabled: Boolean
        get() = userPreferenceManager.syncCalendar

    val syncedCalendar: Calendar?
        get() {
            // A negative id, such as the -1 written by saveSyncedCalendar(null), yields null
            // without any lookup. An id of 0 or more is passed to getCalendarById.
            return userPreferenceManager.syncCalendarId.takeIf { it >= 0 }?.let { calendarRepository.getCalendarById(it) }
        }

    val hasSyncedCalendar: Boolean
        get() = syncedCalendar != null

    fun setShouldPrime(shouldPrime: Boolean) {
        userPreferenceManager.isFirstTimeCalendar = shouldPrime
    }

    fun setSyncCalendar(value: Boolean) {
        userPreferenceManager.syncCalendar = value
    }

    fun saveSyncedCalendar(calendar: Calendar?) {
        // Clearing with null writes -1 and an empty string, which syncedCalendar treats as no
        // calendar.
        userPreferenceManager.syncCalendarId = calendar?.id ?: -1
        userPreferenceManager.syncCalendarEmail = calendar?.accountName ?: ""
    }

    fun trackAddClassesToCalendar() {
        // The label follows the stored flag at call time, so calling this after
        // setSyncCalendar(true) reports syncOn.
        val analyticsEvent = if (isSyncEnabled) {
            GALabel.syncOn
        } else {
            GALabel.syncOff
        }

        analyticsTracker.trackEvent(
            "calendarAccessSoft", mapOf(
                "gaCat" to "PERMISSIONS",
                "gaAct" to AnalyticsEvent.ADD_CLASSES_TO_CALENDAR.value,
                "gaLab" to analyticsEvent.value
            )
        )
    }
}
