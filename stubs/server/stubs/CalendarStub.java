// Stands in for the phone's calendar provider (CalendarContract): its calendars and events tables, which Robolectric lacks.
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import java.util.ArrayList;
import java.util.List;

/**
 * The calendars and events of the phone, in an in-memory database that starts with the member's
 * calendars (a primary Google one, a work Exchange one and a subscribed holidays one). Device registers
 * it under CalendarContract.AUTHORITY for each start of the app.
 */
public final class CalendarStub extends ContentProvider {
    private static CalendarStub current;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, ownerAccount TEXT,"
                + " isPrimary INTEGER, name TEXT, calendar_displayName TEXT, calendar_color INTEGER)");
        db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, uid2445 TEXT, title TEXT,"
                + " eventLocation TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, eventTimezone TEXT)");
        calendar("alex.rivera@member.example", "com.google", "alex.rivera@member.example", 1, "alex.rivera@member.example", 0xFF4285F4);
        calendar("alex@work.example", "com.android.exchange", "alex@work.example", 0, "Work", 0xFF0B8043);
        calendar("alex.rivera@member.example", "com.google", "en.usa#holiday@group.v.calendar.google.com", 0, "Holidays", 0xFF33B679);
        current = this;
        return true;
    }

    private void calendar(String account, String type, String owner, int primary, String name, int color) {
        ContentValues values = new ContentValues();
        values.put("account_name", account);
        values.put("account_type", type);
        values.put("ownerAccount", owner);
        values.put("isPrimary", primary);
        values.put("name", name);
        values.put("calendar_displayName", name);
        values.put("calendar_color", color);
        db.insert("Calendars", null, values);
    }

    private static String table(Uri uri) {
        if (uri.getPath().startsWith(CalendarContract.Calendars.CONTENT_URI.getPath())) return "Calendars";
        if (uri.getPath().startsWith(CalendarContract.Events.CONTENT_URI.getPath())) return "Events";
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    /** The titles of the events in the calendar with this id, as the phone's calendar shows them. */
    public static List<String> events(int calendarId) {
        List<String> titles = new ArrayList<>();
        try (Cursor c = current.db.query("Events", new String[] {"title"}, "calendar_id = ?",
                new String[] {String.valueOf(calendarId)}, null, null, "dtstart")) {
            while (c.moveToNext()) titles.add(c.getString(0));
        }
        return titles;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query(table(uri), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
