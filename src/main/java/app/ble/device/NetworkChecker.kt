/*
 * Reports whether the active network advertises internet capability. isNetworkAvailable is only an
 * alias for isConnected.
 */
package app.ble.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkChecker {

    /**
     * True when the active network offers internet access.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network the capabilities are null, and the == true comparison turns that
        // into false. The capability is declared by the network, not checked for actual
        // reachability.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun isNetworkAvailable(context: Context): Boolean = isConnected(context)
}
