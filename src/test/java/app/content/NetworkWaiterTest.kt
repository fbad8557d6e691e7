/*
 * Feeds NetworkStateCallback events into a NetworkWaiter: a callback built with 0 makes
 * waitForNetwork pass after onAvailable and fail again after onLost, while one built with 1 only
 * sets cellularAvailable and leaves the wait failing.
 */
package app.content

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkWaiterTest {
    /**
     * A shadow Network with net id 1, handed to both callbacks as the network that appears and is
     * lost.
     */
    private val network = ShadowNetwork.newInstance(1)

    @Test
    fun wifiFromTheCallbackLetsTheWaitPassAndItsLossStopsIt() = runBlocking {
        val waiter = NetworkWaiter()
        val wifi = NetworkStateCallback(waiter, 0)

        wifi.onAvailable(network)
        // The long timeout is never used up here, since onAvailable has already run when the wait
        // starts.
        assertTrue(waiter.waitForNetwork(60_000))

        wifi.onLost(network)
        assertFalse(waiter.waitForNetwork(1))
    }

    @Test
    fun cellularAloneIsNotEnoughToWaitForNetwork() = runBlocking {
        val waiter = NetworkWaiter()

        NetworkStateCallback(waiter, 1).onAvailable(network)

        assertTrue(waiter.cellularAvailable)
        assertFalse(waiter.waitForNetwork(1))
    }
}
