/*
 * Passes ConnectivityManager network events to a shared NetworkWaiter. A mode value of 0 sets or
 * clears wifiAvailable, and any other value sets or clears cellularAvailable, so Wi-Fi and
 * cellular each need their own callback instance. The flags reflect only the latest onAvailable or
 * onLost event.
 */
package app.content

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val owner:NetworkWaiter, private val onAvailable: Int) : ConnectivityManager.NetworkCallback() {


    override fun onAvailable(network: Network) = when (onAvailable) {
        0 -> {
            super.onAvailable(network)
            owner.wifiAvailable = true
        }
        else -> {
            super.onAvailable(network)
            owner.cellularAvailable = true
        }
    }


    override fun onLost(network: Network) = when (onAvailable) {
        0 -> {
            super.onLost(network)
            owner.wifiAvailable = false
        }
        else -> {
            super.onLost(network)
            owner.cellularAvailable = false
        }
    }

}
