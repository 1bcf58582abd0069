package dk.talromex.provider

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Names the kind of network the device is on, for the X-Network request header: "wifi",
 * "cellular", "ethernet", "other", or "none" when there is no active network.
 */
class NetworkStatusProvider @Inject constructor(@ApplicationContext private val context: Context) {

    fun getCurrent(): String {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return NETWORK_NONE
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return NETWORK_NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    private companion object {
        const val NETWORK_NONE = "none"
    }
}
