/*
 * Maps the log row to Room: the table is app_logs, and ColumnInfo renames level to priority,
 * timestamp to created_at and stackTrace to error, so SQL must use the column names.
 */
package logging

import android.os.Looper
import android.util.Log
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored log line. The throwable, if any, is kept as its stack trace text.
 */
@Entity(tableName = "app_logs")
data class AppLog(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "priority")
    val level: Int,
    @ColumnInfo(name = "message")
    val message: String,
    @ColumnInfo(name = "thread_id")
    val threadId: Long,
    @ColumnInfo(name = "main_thread")
    val isMain: Boolean,
    @ColumnInfo(name = "created_at")
    val timestamp: Long,
    @ColumnInfo(name = "error")
    val stackTrace: String?
) {
    /**
     * Captures the calling thread at construction: its id, whether its Looper is the main one
     * (false on a thread with no Looper) and wall-clock millis; id stays 0 so the insert assigns
     * one.
     */
    constructor(priority: Int, message: String, t: Throwable?) : this(
        level = priority,
        message = message,
        threadId = Thread.currentThread().id,
        isMain = Looper.myLooper() == Looper.getMainLooper(),
        timestamp = System.currentTimeMillis(),
        stackTrace = t?.let { Log.getStackTraceString(it) }
    )
}
