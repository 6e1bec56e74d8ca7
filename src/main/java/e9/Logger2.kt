package e9

import timber.log.Timber

/**
 * Static log calls. Each one goes through Timber to the trees the app plants at start.
 */
object Logger2 {
    fun d(message: String?) = Timber.d(message)

    fun debug(message: String?) = Timber.d(message)

    fun info(message: String?) = Timber.i(message)

    fun warn(message: String?) = Timber.w(message)

    fun error(t: Throwable?, message: String?) = Timber.e(t, message)

    fun logError(t: Throwable?, message: String?) = Timber.e(t, message)
}
