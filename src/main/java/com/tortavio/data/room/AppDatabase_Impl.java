/*
 * Implements the Room database for a single app_logs table. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema, then hands it to
 * the configured SQLite open helper factory. Each raw SQL statement goes through
 * SQLiteInstrumentation.execSQL when the database object is a framework SQLiteDatabase, and
 * through the SupportSQLiteDatabase directly otherwise. appLogDao creates the DAO once and caches
 * it in a volatile field. clearAllTables empties the table inside a transaction, then checkpoints
 * and vacuums.
 */
package com.tortavio.data.room;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.AppLogDao;
import logging.AppLogDaoImpl;

@Instrumented
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set once by appLogDao under the instance lock. Being volatile lets the unlocked first read in
  // appLogDao see a fully published instance.
  private volatile AppLogDao _appLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The first hash string passed after the delegate is the same value
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The instanceof test decides the route, because SQLiteInstrumentation.execSQL needs a
        // framework SQLiteDatabase cast. Any other SupportSQLiteDatabase implementation gets
        // execSQL directly. The same pattern repeats for every statement below.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // In app_logs, id is the autoincrement primary key and error is the only nullable
          // column. IF NOT EXISTS makes a repeat call leave an existing table alone.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `app_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priority` INTEGER NOT NULL, `message` TEXT NOT NULL, `thread_id` INTEGER NOT NULL, `main_thread` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `error` TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `app_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priority` INTEGER NOT NULL, `message` TEXT NOT NULL, `thread_id` INTEGER NOT NULL, `main_thread` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `error` TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table, so running
          // creation again overwrites the stored hash instead of adding a second row.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '288ae5ae929ccb4896783c5fde56cc6f')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '288ae5ae929ccb4896783c5fde56cc6f')");
        }
      }

      // Drops only app_logs and leaves room_master_table in place. It then tells each registered
      // callback about the destructive migration; when mCallbacks is null the loop is skipped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `app_logs`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `app_logs`");
        }
        if (mCallbacks != null) {
          for (Iterator<? extends Callback> _iterator = mCallbacks.iterator(); _iterator.hasNext();) {
            Callback _callback = _iterator.next();
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (Iterator<? extends Callback> _iterator = mCallbacks.iterator(); _iterator.hasNext();) {
            Callback _callback = _iterator.next();
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database first and then starts invalidation tracking on it, so the
        // callbacks that follow run against a database that is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (Iterator<? extends Callback> _iterator = mCallbacks.iterator(); _iterator.hasNext();) {
            Callback _callback = _iterator.next();
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before migrations run. The shadow-table map in
        // createInvalidationTracker is empty, so this schema declares no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for app_logs, reads the actual one with TableInfo.read and
      // compares the two. On a mismatch it returns false with an Expected/Found text. For example,
      // if error were NOT NULL on disk, its notNull flag would differ from false and validation
      // would fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppLogs = new HashMap<String, TableInfo.Column>(7);
        // The fourth argument is the primary-key position: 1 for id. The other columns use 0,
        // meaning they are not part of the key.
        _columnsAppLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogs.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogs.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogs.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogs.put("main_thread", new TableInfo.Column("main_thread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogs.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here to match the nullable error column in the CREATE statement.
        // Changing one without the other makes validation fail.
        _columnsAppLogs.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected schema has no foreign keys and no indices. Adding either on disk without
        // declaring it here also fails the equals check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLogs = new TableInfo("app_logs", _columnsAppLogs, _foreignKeysAppLogs, _indicesAppLogs);
        final TableInfo _existingAppLogs = TableInfo.read(_db, "app_logs");
        if (! _infoAppLogs.equals(_existingAppLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "app_logs(com.tortavio.logging.room.AppLog).\n"
                  + " Expected:\n" + _infoAppLogs + "\n"
                  + " Found:\n" + _existingAppLogs);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "288ae5ae929ccb4896783c5fde56cc6f", "7c9a3bf61a789dae145fa3e9815c68da");
    // The open helper gets the database name from the configuration and the RoomOpenHelper above
    // as its callback, so schema creation and validation run when the database is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so app_logs is the only table the tracker
    // observes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_logs");
  }

  // Must not run on the main thread. Rows are deleted inside a transaction; if the delete throws,
  // setTransactionSuccessful is skipped and endTransaction in finally rolls back.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `app_logs`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `app_logs`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor is closed at once, because only the side effect matters: a full WAL checkpoint
      // that writes logged pages back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the vacuum is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  // No auto-migrations are declared, so this returns an empty list whatever specs are passed in.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps AppLogDao to the type converter classes AppLogDaoImpl reports, so those converters are
  // required when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppLogDao.class, AppLogDaoImpl.getTypeConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the fast path returns the cached DAO without locking, and the second
  // null check inside the lock stops two threads from each creating an instance.
  @Override
  public AppLogDao appLogDao() {
    if (_appLogDao != null) {
      return _appLogDao;
    } else {
      synchronized(this) {
        if(_appLogDao == null) {
          _appLogDao = new AppLogDaoImpl(this);
        }
        return _appLogDao;
      }
    }
  }
}
