package logging

import timber.log.Timber

/**
 * Writes a line to the app's log through Timber.
 */
object AppLogger {
    fun log(message: String?) = Timber.i(message)
}
