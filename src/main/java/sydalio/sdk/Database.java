package sydalio.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.sydalio.android.MissingEntryException;

/**
 * The strings of one language: entries (key, value, draft and their placeholder-converted copies)
 * and the version of each string group. Readers get the converted copy when there is one, and in
 * draft mode the draft before the published value.
 */
public class Database {
    public final SQLiteDatabase db;
    public final boolean draftMode;

    public Database(SQLiteDatabase db, boolean draftMode) {
        this.db = db;
        this.draftMode = draftMode;
    }

    public boolean isValid() {
        try {
            return db.isDatabaseIntegrityOk();
        } catch (SQLException e) {
            return false;
        }
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    /** Commits when [successful], else rolls the transaction back. */
    public void endTransaction(boolean successful) {
        if (successful)
            db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void setGroupVersion(String group, int version) {
        ContentValues values = new ContentValues();
        values.put("name", group);
        values.put("version", version);
        db.insertWithOnConflict("group_versions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * A null key cannot be stored and is skipped.
     */
    public void addEntry(String key, String value, String draft, String cValue, String cDraft) {
        if (key == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        values.put("draft", draft);
        values.put("cvalue", cValue);
        values.put("cdraft", cDraft);
        db.insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * -1 when the group has no stored version.
     */
    public int getGroupVersion(String group) throws MissingEntryException {
        try (Cursor cursor = db.rawQuery("SELECT version FROM group_versions WHERE name = ?", new String[]{group})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } catch (SQLException e) {
            throw new MissingEntryException("Could not read group " + group, e);
        }
    }

    public LocalizedEntry getEntry(String key) throws MissingEntryException {
        try (Cursor cursor = db.rawQuery("SELECT value, draft, cvalue, cdraft FROM entries WHERE key = ?", new String[]{key})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String value = cursor.isNull(2) ? cursor.getString(0) : cursor.getString(2);
            String draft = cursor.isNull(3) ? cursor.getString(1) : cursor.getString(3);
            return new LocalizedEntry(key, value, draft);
        } catch (SQLException e) {
            throw new MissingEntryException("Could not read entry " + key, e);
        }
    }

    /**
     * null when the key is not stored.
     */
    public String getValue(String key) throws MissingEntryException {
        LocalizedEntry entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        if (draftMode && entry.draft != null) {
            return entry.draft;
        }
        return entry.value;
    }

    /**
     * Rewrites the converted copies of every entry from its value and draft. False when the
     * database could not be updated.
     */
    public boolean convertPlaceholders() {
        FormatStringConverter converter = new FormatStringConverter();
        try (Cursor cursor = db.rawQuery("SELECT key, value, draft FROM entries", null)) {
            db.beginTransaction();
            try {
                while (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    values.put("cvalue", converter.convertFormat(cursor.getString(1)));
                    values.put("cdraft", converter.convertFormat(cursor.getString(2)));
                    db.update("entries", values, "key = ?", new String[]{cursor.getString(0)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return true;
        } catch (SQLException e) {
            Logger2.error("Placeholder conversion failed: %s", e.getMessage());
            return false;
        }
    }

    public void close() {
        db.close();
    }
}
