/*
 * A polled connection flag, a shutdown call, and a single-method change listener.
 */
package app.network

interface NetworkAvailability {
    val hasConnection: Boolean

    fun shutdown()

    fun interface ConnectionListener {
        fun onConnectionChanged(hasConnection: Boolean)
    }
}
