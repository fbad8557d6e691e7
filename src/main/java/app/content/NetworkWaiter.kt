package app.content

import kotlinx.coroutines.delay

class NetworkWaiter() {

   var wifiAvailable = false
   var cellularAvailable = false

   /** Whether any network (Wi-Fi or cellular) is up. */
   fun isOnline(): Boolean = wifiAvailable || cellularAvailable

   /** The same as isOnline(), read as a property. */
   val isConnected: Boolean get() = isOnline()

  /**
   * Only the Wi-Fi flag is checked; without it, waits the full timeout in ms and then checks once.
   */
  suspend fun waitForNetwork(timeout: Long): Boolean {
      return if (wifiAvailable) true
      else {
          delay(timeout)
          wifiAvailable
      }
      }

}
