/*
 * Maps many method names onto four Timber levels (info, debug, warn and error), each passing the
 * message and any throwable straight through.
 */
package logging

import timber.log.Timber

/**
 * Static log calls. Each one goes through Timber to the trees the app plants at start.
 */
object Logger2 {
    /**
     * logger and aemLogger both return this same object, for callers that reach the logger through
     * a property.
     */
    val logger: Logger2 get() = this
    val aemLogger: Logger2 get() = this

    fun log(message: String?) = Timber.i(message)

    fun logInfo(message: String?) = Timber.i(message)

    fun info(message: String?) = Timber.i(message)

    fun debug(message: String?) = Timber.d(message)

    @JvmStatic
    fun d(message: String?) = Timber.d(message)

    fun warn(message: String?) = Timber.w(message)

    fun error(t: Throwable?, message: String?) = Timber.e(t, message)

    fun logError(t: Throwable?, message: String?) = Timber.e(t, message)

    fun e(t: Throwable?, message: String?) = Timber.e(t, message)

    @JvmStatic
    fun e(message: String?) = Timber.e(message)

    @JvmStatic
    fun logException(t: Throwable?, message: String?) = Timber.e(t, message)
}
