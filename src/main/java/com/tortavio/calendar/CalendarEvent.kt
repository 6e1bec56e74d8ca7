/*
 * Immutable event record; every field except the two ids may be null.
 */
package com.tortavio.calendar

data class CalendarEvent(
    val id: Int,
    val calendarId: Int,
    val uid: String?,
    val title: String?,
    val location: String?,
    val timezone: String?,
    val start: Long?,
    val end: Long?,
    val description: String?
)
