/*
 * Declares one method that receives a CalendarSelectDialogFragment to inject dependencies into.
 */
package com.tortavio.calendar;

public interface CalendarSelectDialogFragment_GeneratedInjector {
    void injectCalendarSelectDialogFragment(com.tortavio.calendar.CalendarSelectDialogFragment calendarSelectDialogFragment);
}
