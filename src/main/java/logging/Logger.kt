package logging

import timber.log.Timber

/**
 * Static log calls. Each one goes through Timber to the trees the app plants at start.
 */
object Logger {
    val logger: Logger get() = this

    fun log(message: String?) = Timber.i(message)

    fun logWarning(message: String?) = Timber.w(message)

    fun info(message: String?) = Timber.i(message)

    fun debug(message: String?) = Timber.d(message)

    fun error(t: Throwable?, message: String?) = Timber.e(t, message)

    fun logError(t: Throwable?, message: String?) = Timber.e(t, message)
}
