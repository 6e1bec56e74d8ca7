package com.tortavio.calendar

import androidx.appcompat.app.AppCompatActivity

/**
 * Known account types get a short label. Any type containing "exchange" becomes "Exchange", and
 * others show the raw type.
 */
internal fun Calendar.accountLabel() = when (accountType) {
    "com.google" -> "Google"
    "com.osp.app.signin" -> "Samsung"
    else -> if(accountType.contains("exchange")) { "Exchange" } else { accountType }
}

/**
 * A primary calendar named after its account shows "Primary Calendar" instead of repeating the
 * account name.
 */
internal fun Calendar.calendarLabel() =
    if (isPrimary && (accountName == displayName)) {
        "Primary Calendar"
    } else {
        displayName
    }

/**
 * Show a dialog to select one of the given calendars.
 */
internal fun AppCompatActivity.showCalendarSelector(calendars: List<Calendar>, onCalendarSelected : (Calendar?) -> Unit) =
    CalendarSelectDialogFragment.showCalendarPicker(this, calendars, onCalendarSelected)
/**
 * Show a dialog to select a calendar, using a calendar that was previously selected.
 */
internal fun AppCompatActivity.showCalendarSelectorFor(calendars: List<Calendar>, onCalendarSelected : (Calendar?) -> Unit, selectedCalendar: Calendar?) =
    CalendarSelectDialogFragment.showCalendarPicker(this, calendars, onCalendarSelected, selectedCalendar)
