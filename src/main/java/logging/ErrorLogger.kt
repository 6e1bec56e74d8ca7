package logging

import timber.log.Timber

/**
 * Logs an error with its throwable through Timber.
 */
object ErrorLogger {
    fun logError(t: Throwable?, message: String?) = Timber.e(t, message)
}
