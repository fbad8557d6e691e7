/*
 * Pins Globals.defaultTheme to its network id, its helpRpc list in order and its contract address,
 * so changing any of them fails here.
 */
package app.core2

import org.junit.Assert.assertEquals
import org.junit.Test

class GlobalsTest {
    @Test
    fun defaultNetworkIsPolygonWithItsRpcList() {
        val network = Globals.defaultTheme
        assertEquals(137L, network.networkId)
        assertEquals(listOf("https://rpc.ankr.com/polygon", "https://poly-rpc.gateway.pokt.network"), network.helpRpc)
        assertEquals("0x081Ec4c0e30159C8259BAD8F4887f83010a681DC", network.deContract.address)
    }
}
