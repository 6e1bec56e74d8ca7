package app.logging

import timber.log.Timber

/**
 * Static log calls. Each one goes through Timber to the trees the app plants at start.
 */
object Logger {
    val instance: Logger get() = this

    fun error(message: String?) = Timber.e(message)

    fun error(t: Throwable?, message: String?) = Timber.e(t, message)
}
