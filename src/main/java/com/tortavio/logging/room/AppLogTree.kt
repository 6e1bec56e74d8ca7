/*
 * A Timber tree that stores INFO-and-above log calls through AppLogDao, exports stored rows to a
 * text file, and trims the table to a row cap. Every DAO call runs in a coroutine launched on the
 * injected scope, so no method waits for database work.
 */
package com.tortavio.logging.room

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog
import logging.AppLogDao
import loglevels.LogLevel
import timber.log.Timber

class AppLogTree @Inject constructor(
    private val appLogDao: AppLogDao,
    private val scope: CoroutineScope
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Log.INFO is 4, so VERBOSE and DEBUG calls such as the Timber.d in pruneOldLogs are
        // dropped, while its Timber.w calls are stored.
        if (priority < Log.INFO) return // Only capture INFO and higher levels
        val log = AppLog(priority, message, t)
        scope.launch { appLogDao.insert(log) }
    }

    fun exportDiagnostics(context: Context): File {
        val file = File(context.cacheDir, "diagnostics.txt")
        if (file.exists()) file.delete()
        file.createNewFile()
        // The file is returned before this coroutine writes to it, so a reader opening it at once
        // may find it empty or incomplete.
        scope.launch {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val logs = appLogDao.getAll()
            BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8), 8192).use {
                logs.forEach { log ->
                    it.write("${dateFormat.format(log.timestamp)} [${LogLevel.label(log.level)}] {${if (log.isMain) "main" else log.threadId}}: ${log.message}\n")
                    if (log.stackTrace != null) it.write("${log.stackTrace}\n")
                }
            }
        }
        return file
    }


    fun pruneOldLogs() {
        val MAX_LOG_ROWS = 10_000 // Row limit for the log table
        scope.launch {
            val logCount = appLogDao.count()
            Timber.d("Logs contains $logCount rows")
            // With 10,250 rows the warning reports about 250; prune is given the 10,000 limit and
            // its returned count is logged.
            if (logCount > MAX_LOG_ROWS) {
                Timber.w("Pruning about ${logCount - MAX_LOG_ROWS} logs over the limit")
                val pruned = appLogDao.prune(MAX_LOG_ROWS)
                Timber.w("Pruned $pruned rows from logs")
            }
        }
    }
}
