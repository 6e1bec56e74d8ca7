package com.tortavio.calendar;

import java.util.List;

public interface CalendarDataSource {
    CalendarInfo getCalendarById(int id);

    /**
     * Returns a raw List, so the compiler does not check element types.
     */
    List getCalendars();

    boolean hasCalendar(String name);

    void saveEvent(CalendarEvent calendarEvent);
}
