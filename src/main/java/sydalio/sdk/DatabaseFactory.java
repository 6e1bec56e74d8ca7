package sydalio.sdk;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens (and creates when missing) the SQLite file of one language.
 */
public class DatabaseFactory {

    public Database open(String path, boolean draftMode) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, draft TEXT, cvalue TEXT, cdraft TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS group_versions (name TEXT PRIMARY KEY, version INTEGER)");
        return new Database(db, draftMode);
    }
}
