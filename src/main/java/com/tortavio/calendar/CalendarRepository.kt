package com.tortavio.calendar

/**
 * Events are found and removed by uid across all calendars, so uid is what links a later lookup to
 * an added event.
 */
interface CalendarRepository {

    /**
     *  Returns all calendars.
     *
     *  @return list of calendars.
     */
    fun getAllCalendars(): List<Calendar>

    /**
     *  Returns calendar with specified id.
     *
     *  @param id of a calendar to return
     *  @return a calendar with specified id or null if calendar could not be found
     */
    fun getCalendar(id: Int): Calendar?

    /**
     * Adds event to any calendar.
     *
     * @param event to add.
     */
    fun addEvent(event: CalendarEvent)

    /**
     * Returns event from any calendar.
     *
     * @param uid to query event by.
     * @return null if uid could not be found
     */
    fun getEvent(uid: String): CalendarEvent?

    /**
     * Removes event from any calendar.
     *
     * @param uid of event to remove.
     * @return true if event was found and removed, false otherwise
     */
    fun removeEvent(uid: String): Boolean
}
