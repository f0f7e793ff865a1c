package app.util2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network connectivity checker based on [ConnectivityManager] and [NetworkCapabilities].
 */
object ConnectivityChecker {

    /**
     * Checks whether the device currently has an active network connection.
     *
     * The method verifies:
     * 1. A default network exists
     * 2. The network is either Wi-Fi or cellular
     *
     * @param context Application or Activity context
     * @return `true` if the active network uses Wi-Fi or cellular transport,
     * `false` otherwise.
     *
     * @see ConnectivityManager
     * @see NetworkCapabilities
     */
    fun isOnline(context: Context): Boolean {

        // Obtain the system connectivity service
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Retrieve the currently active network (null if none)
        val network = connectivityManager.activeNetwork ?: return false

        // Retrieve capabilities of the active network
        val capabilities = connectivityManager
            .getNetworkCapabilities(network) ?: return false

        // Check if the network supports Wi-Fi or cellular transport
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
