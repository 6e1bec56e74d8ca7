/*
 * Tracks whether any network with internet capability is present and reports each change to a
 * listener. Construction registers a callback for internet-capable networks, and each onAvailable
 * or onLost event rescans every network: the network named in the event is judged by the event,
 * and the others by querying their capabilities. hasConnection runs the same scan on demand with
 * no event input. shutdown unregisters the callback, after which the listener gets no more
 * reports.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

internal class NetworkAvailabilityMonitor(
    connectivityManager: ConnectivityManager,
    listener: NetworkAvailability.ConnectionListener
) : NetworkAvailability {

    private val connectivityManager: ConnectivityManager
    private val listener: NetworkAvailability.ConnectionListener
    /**
     * Both events go through updateAvailability, so the listener always gets the overall state and
     * never the state of a single network.
     */
    private val callback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateAvailability(network, true)
        }

        override fun onLost(network: Network) {
            updateAvailability(network, false)
        }
    }

    private fun isNetworkValid(network: Network?): Boolean {
        // Retrieve the capabilities for the network object.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        // Check network capabilities.
        return networkCapabilities != null && networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
    }

    /**
     * The event's flag overrides the capability check for that one network, so a lost network
     * counts as down even if its capabilities are still reported. For example, with networks A and
     * B and onLost(A), the result is true if B has internet capability and false if it does not.
     * The listener is called on every event, even when the result has not changed.
     */
    private fun updateAvailability(network: Network?, available: Boolean) {
        var hasConnectivity = false
        for (candidateNetwork in connectivityManager.allNetworks) {
            val isAvailable = if (candidateNetwork == network) available else isNetworkValid(
                candidateNetwork
            )
            if (isAvailable) {
                hasConnectivity = true
                break
            }
        }
        listener.onConnectionChanged(hasConnectivity)
    }

    /**
     * Returns true at the first network with internet capability, and false when there is none or
     * the network list is empty.
     */
    override val hasConnection: Boolean
        get() {
            for (candidateNetwork in connectivityManager.allNetworks) {
                if (isNetworkValid(candidateNetwork)) {
                    return true
                }
            }
            return false
        }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    /**
     * Registration comes after both fields are assigned, so the callback never runs against an
     * unset connectivityManager or listener.
     */
    init {
        this.connectivityManager = connectivityManager
        this.listener = listener
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback
        )
    }
}
