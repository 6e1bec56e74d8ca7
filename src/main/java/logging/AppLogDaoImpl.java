/*
 * Implements AppLogDao over the app_logs table through Room. Inserts go through one insertion
 * adapter, prune reuses one shared prepared statement, and the two reads build a pooled query on
 * each call and map the cursor by column name. Every method refuses to run inside a suspending
 * Room transaction, and the two writes each wrap their work in a transaction of their own. Each
 * acquired statement or cursor is released or closed in a finally block.
 */
package logging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppLogDaoImpl implements AppLogDao {
  private final RoomDatabase __db;

  // Built once in the constructor; it holds the INSERT text and binds one AppLog per call.
  private final EntityInsertionAdapter<AppLog> __insertionAdapterOfAppLog;

  // Built once; acquire hands out the compiled DELETE and release gives it back for the next
  // prune.
  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public AppLogDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppLog = new EntityInsertionAdapter<AppLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so SQLite assigns the next rowid; a nonzero id is
        // inserted as given, and OR ABORT makes a clash with an existing id fail the insert.
        return "INSERT OR ABORT INTO `app_logs` (`id`,`priority`,`message`,`thread_id`,`main_thread`,`created_at`,`error`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppLog entity) {
        // Placeholders 1 to 7 follow the column list in createQuery, so both must change together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLevel());
        statement.bindString(3, entity.getMessage());
        statement.bindLong(4, entity.getThreadId());
        // The boolean is stored as 1 or 0; getAll reads any nonzero value back as true.
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getTimestamp());
        // A null trace needs its own branch because bindString takes no null; it is stored as SQL
        // NULL.
        if (entity.getStackTrace() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStackTrace());
        }
      }
    };
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM app_logs WHERE id NOT IN (SELECT id FROM app_logs ORDER BY id DESC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppLog log) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppLog.insert(log);
      // Marking success before endTransaction commits the row; if insert throws, this is skipped
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int prune(final int maxRows) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
    int _argIndex = 1;
    // Fills the LIMIT. With ids 1 to 150 and maxRows 100, the subquery keeps ids 151-100 to 150,
    // so ids 1 to 50 go and 50 is returned; 0 deletes every row, and a negative LIMIT means no
    // limit in SQLite, so nothing is deleted.
    _stmt.bindLong(_argIndex, maxRows);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows the DELETE removed.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs after the transaction ends, so the shared statement is given back even when the
      // DELETE throws.
      __preparedStmtOfPrune.release(_stmt);
    }
  }

  @Override
  public List<AppLog> getAll() {
    // Rows with the same millisecond fall back to id order.
    final String _sql = "SELECT * FROM app_logs ORDER BY created_at ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop; a missing column throws here rather
      // than inside it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main_thread");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      // Pre-sized to the row count; an empty table returns an empty list.
      final List<AppLog> _result = new ArrayList<AppLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppLog _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final boolean _tmpIsMain;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpStackTrace;
        if (_cursor.isNull(_cursorIndexOfStackTrace)) {
          _tmpStackTrace = null;
        } else {
          _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
        }
        // Uses the full constructor, so the stored thread id, main flag and time are kept instead
        // of being refilled from the reading thread.
        _item = new AppLog(_tmpId,_tmpLevel,_tmpMessage,_tmpThreadId,_tmpIsMain,_tmpTimestamp,_tmpStackTrace);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before handing the query object back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM app_logs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 branch covers a cursor with none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getTypeConverters() {
    // The table has only integer and text columns, so no type converters are needed.
    return Collections.emptyList();
  }
}
