/*
 * Contract for finding calendars by int id or by name, listing them, and saving events or removing
 * them by uid.
 */
package com.tortavio.calendar;

import java.util.List;

public interface CalendarDataSource {
    Calendar getCalendarById(int id);

    List getCalendars();

    boolean hasCalendar(String name);

    void saveEvent(CalendarEvent calendarEvent);

    boolean removeEvent(String uid);
}
