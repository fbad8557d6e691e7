package app.content

import kotlinx.coroutines.delay

class NetworkWaiter() {

   var wifiAvailable = false
   var cellularAvailable = false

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
