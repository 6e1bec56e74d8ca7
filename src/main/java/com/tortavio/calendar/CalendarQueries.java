package com.tortavio.calendar;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.database.Cursor;

import com.tortavio.util.classes.ColorPalette;

/**
 * Turns rows from the Android calendar provider into Calendar and CalendarEvent objects. Two
 * column projections are each built once, lazily, and handed out by the getters. The readers index
 * columns by position, so a cursor must be queried with the matching projection, or readCalendar
 * and readEvent read the wrong fields.
 */
public abstract class CalendarQueries {
    /**
     * The lazy holder builds the array on its first getValue and returns that same array
     * afterwards, so every caller shares one array instance.
     */
    private static final Lazy calendarColumns = LazyKt.lazy(() -> buildCalendarColumns());
    private static final Lazy eventColumns = LazyKt.lazy(() -> buildEventColumns());

    public static final String[] getCalendarColumns() {
        return resolveCalendarColumns();
    }

    public static final String[] getEventColumns() {
        return resolveEventColumns();
    }

    public static final Calendar calendarFromCursor(Cursor cursor) {
        return readCalendar(cursor);
    }

    public static final CalendarEvent eventFromCursor(Cursor cursor) {
        return readEvent(cursor);
    }

    private static final String[] buildCalendarColumns() {
        return new String[]{"_id", "account_name", "account_type", "ownerAccount", "isPrimary", "name", "calendar_displayName", "calendar_color"};
    }

    private static final String[] buildEventColumns() {
        return new String[]{"_id", "calendar_id", "uid2445", "title", "eventLocation", "description", "dtstart", "dtend", "eventTimezone"};
    }

    private static final String[] resolveCalendarColumns() {
        return (String[]) calendarColumns.getValue();
    }

    private static final String[] resolveEventColumns() {
        return (String[]) eventColumns.getValue();
    }

    /**
     * Expects a row from the getCalendarColumns projection; every null text column becomes "", so
     * Calendar never gets a null string.
     */
    private static final Calendar readCalendar(Cursor cursor) {
        int i = cursor.getInt(0);
        String string = cursor.getString(1);
        if (string == null) {
            string = "";
        }
        String string2 = cursor.getString(2);
        if (string2 == null) {
            string2 = "";
        }
        String string3 = cursor.getString(3);
        if (string3 == null) {
            string3 = "";
        }
        // Only a stored value of exactly 1 counts as primary; 0 or any other number gives false.
        boolean z = cursor.getInt(4) == 1;
        String string4 = cursor.getString(5);
        if (string4 == null) {
            string4 = "";
        }
        String string5 = cursor.getString(6);
        if (string5 == null) {
            string5 = "";
        }
        // Column 7 holds a raw colour int, which goes through the shared ColorPalette's mapColor
        // before reaching the Calendar.
        return new Calendar(i, string, string2, string3, z, string4, string5, ColorPalette.getInstance().mapColor(cursor.getInt(7)));
    }

    private static final CalendarEvent readEvent(Cursor cursor) {
        // Constructor order differs from column order: the timezone at column 8 comes before the
        // start time at 6, and the description at 5 goes last. Only dtend at column 7 is
        // null-checked, becoming a null Long; text columns are passed through as returned.
        return new CalendarEvent(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(8), cursor.getLong(6), cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7)), cursor.getString(5));
    }
}
