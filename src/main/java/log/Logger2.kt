package log

import timber.log.Timber

/**
 * Static log calls. Each one goes through Timber to the trees the app plants at start.
 */
object Logger2 {
    fun debug(message: String?) = Timber.d(message)
}
