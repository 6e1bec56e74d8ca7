/*
 * Reads calendars and reads, inserts and deletes events through the Android Calendar content
 * provider, matching events by the uid2445 column. Lookups run a filtered query, accept a result
 * only when exactly one row matches, and turn it into a model through CalendarQueries. Every
 * operation catches any exception, reports it to the attribute manager with the id or uid, an HTTP
 * code from errorCodeOf and the cause message, logs it, and returns a fallback instead of
 * throwing. saveEvent calls findEvent first, so whether it inserts depends on that lookup's
 * result.
 */
package com.tortavio.calendar

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.tortavio.analytics.NewRelicAttributeManager
import logging.Logger2
import javax.inject.Inject
import retrofit2.HttpException

/**
 * A Calendar repository that uses the Android Calendar content provider.
 *
 * Events are identified by their uid2445 column.
 */
internal class AndroidCalendarRepository @Inject constructor(
    private val context: Context,
    private val attributeManager: NewRelicAttributeManager
) : CalendarDataSource, CalendarRepository {
    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * Returns the calendar only when the query yields exactly one row whose first projected column
     * equals id; zero rows, several rows or a null cursor give null.
     */
    override fun getCalendarById(id: Int): Calendar? {
        return try {
            contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                CalendarQueries.getCalendarColumns(),
                "${CalendarContract.Calendars._ID} = ?",
                arrayOf(id.toString()),
                null,
            )?.let { cursor ->
                (if (cursor.count == 1 && cursor.moveToFirst() && cursor.getInt(0) == id)
                    CalendarQueries.calendarFromCursor(cursor) else null).also {
                    // The cursor is closed after the result is built, in both the matched and the
                    // unmatched case.
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            // Failures also yield null, so callers cannot tell an error from a missing calendar.
            attributeManager.recordCalendarGetError(e.message.toString(), id.toString(), errorCodeOf(e), e.cause?.message ?: "")
            Logger2.logger.error(e, "Could not retrieve the calendar")
            null
        }

    }

    override fun getCalendars(): List<Calendar> {
        // Declared outside the try so rows read before a failure are still returned; if the third
        // row throws, the list holds two calendars.
        val results = mutableListOf<Calendar>()
        return try {
            contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                CalendarQueries.getCalendarColumns(),
                null,
                null,
                null
            )?.run {
                while (moveToNext()) {
                    results.add(CalendarQueries.calendarFromCursor(this))
                }
                close()
            }
            // A null cursor leaves the list empty.
            results
        } catch(e: Exception) {
            attributeManager.recordCalendarGetAllError(e.message.toString(), errorCodeOf(e), e.cause?.message ?: "")
            Logger2.logger.error(e, "Could not retrieve all calendars")
            results
        }
    }

    // Looks up the event with the given uid; true when exactly one event matches.
    override fun hasCalendar(uid: String): Boolean {
        // use closes the cursor; a null cursor compares unequal to true and gives false, as do
        // duplicate uids.
        return try {
            contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                CalendarQueries.getEventColumns(),
                "uid2445 = ?",
                arrayOf(uid),
                null
            )?.use { it.count == 1 } == true
        } catch(e: Exception) {
            attributeManager.recordCalendarGetEventError(e.message.toString(), uid, errorCodeOf(e), e.cause?.message ?: "")
            Logger2.logger.error(e, "Could not retrieve the event from the calendar")
            false
        }
    }

    /**
     * The try is an expression ending in Unit on both paths, so the inserted row's Uri is
     * discarded and callers learn nothing about success.
     */
    override fun saveEvent(event: CalendarEvent) = try {
        // Only insert if the uid is not set or no event with that uid exists yet.
        if (event.uid == null || findEvent(event.uid) == null) {
            // findEvent also returns null when several rows share the uid or the lookup fails, so
            // in those cases another row is inserted.
            contentResolver.insert(
                CalendarContract.Events.CONTENT_URI,
                ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
                    // Written even when uid is null, which stores null in the column, and such an
                    // event cannot later be found by uid.
                    put("uid2445", event.uid)
                    put(CalendarContract.Events.TITLE, event.title)
                    put(CalendarContract.Events.EVENT_LOCATION, event.location)
                    put(CalendarContract.Events.DESCRIPTION, event.description)
                    put(CalendarContract.Events.DTSTART, event.start)
                    put(CalendarContract.Events.DTEND, event.end)
                    put(CalendarContract.Events.EVENT_TIMEZONE, event.timezone)
                }
            )
        }
        Unit
    } catch(e: Exception) {
        attributeManager.recordCalendarAddEventError(e.message.toString(), event.calendarId, event.uid, event.title, errorCodeOf(e), e.cause?.message ?: "")
        Logger2.logger.error(e, "Could not insert event into the calendar")
        Unit
    }

    /**
     * Same exactly-one rule as getCalendarById; saveEvent uses it to detect an existing event, and
     * getEvent forwards to it.
     */
    fun findEvent(uid: String): CalendarEvent? {
        return try {
            contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                CalendarQueries.getEventColumns(),
                "uid2445 = ?",
                arrayOf(uid),
                null,
            )?.let { cursor ->
                // Column 2 of the event projection holds the uid.
                (if (cursor.count == 1 && cursor.moveToFirst() && (cursor.getString(2) == uid)) {
                    CalendarQueries.eventFromCursor(cursor)
                } else {
                    null
                }).also {
                    cursor.close()
                }
            }
        } catch(e: Exception) {
            attributeManager.recordCalendarGetEventError(e.message.toString(), uid, errorCodeOf(e), e.cause?.message ?: "")
            Logger2.logger.error(e, "Could not retrieve the event from the calendar")
            null
        }
    }

    /**
     * Deletes every event with the uid. Errors are recorded and logged, not thrown.
     */
    override fun removeEvent(uid: String): Boolean = try {
        // Any positive deleted-row count means true; zero rows give false, as does a caught
        // exception.
        contentResolver.delete(CalendarContract.Events.CONTENT_URI, "uid2445 = ?", arrayOf(uid)) > 0
    } catch(e: Exception) {
        attributeManager.recordCalendarRemoveEventError(e.message.toString(), uid, errorCodeOf(e), e.cause?.message ?: "")
        Logger2.logger.error(e, "Could not remove the event from the calendar")
        false
    }

    /**
     * These overrides forward to the methods above so each operation has a single implementation.
     */
    override fun getAllCalendars(): List<Calendar> = getCalendars()

    override fun getCalendar(id: Int): Calendar? = getCalendarById(id)

    override fun addEvent(event: CalendarEvent) = saveEvent(event)

    override fun getEvent(uid: String): CalendarEvent? = findEvent(uid)

    /**
     * Only a Retrofit HttpException carries a status code, so a 404 response gives "404"; other
     * exceptions report an empty code.
     */
    private fun errorCodeOf(e: Exception): String {
        return if (e is HttpException) {
            e.code().toString()
        } else {
            ""
        }
    }
}
