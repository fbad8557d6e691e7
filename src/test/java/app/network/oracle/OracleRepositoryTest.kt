/*
 * Exercises OracleRepository against a local HTTP server. getPoolInfo loads the pool once per
 * repository and turns public nodes into PublicNode and the others into DarkNode, with their
 * router paths and linked hop nodes. A permission callback answering false stops it with Not
 * permitted. firstUpload posts the address, pool, timestamp and signature and returns the oracle's
 * success flag, and a 500 status makes it throw with the code in the message.
 */
package app.network.oracle

import app.content.DarkNode
import app.content.PublicNode
import app.support.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OracleRepositoryTest {
    /**
     * Node 5 is public. Node 9 is dark, reached by one path whose single hop is node 5, and its
     * hop_nodes map has one numeric key and one key that is not a number.
     */
    private val pool = """{"pool_id":4,"nodes":[
        {"host":"10.0.0.1","id":5,"port":443,"public":true},
        {"host":"","id":9,"port":0,"public":false,
         "paths":[{"chain_id":1,"target_id":9,"sender_id":2,"hops":[{"node_id":5,"is_direct_router":true,"link_speed":3}]}],
         "hop_nodes":{"5":{"host":"10.0.0.1","port":443},"bad":{"host":"x","port":1}}}]}"""

    @Test
    fun poolIsLoadedOnceAndMapsPublicAndDarkNodes() = runBlocking {
        LocalHttp(pool).use { server ->
            val repository = OracleRepository()
            val info = repository.getPoolInfo("0xabc") { true }
            // The second call for the same address must be answered from the cache, so the server
            // sees only one request.
            repository.getPoolInfo("0xabc") { true }

            assertEquals(1, server.requests.size)
            assertEquals(4, info.poolId)
            // PublicNode keeps the port as a string, so 443 from the JSON becomes "443".
            assertEquals(PublicNode(5, "10.0.0.1", "443"), info.nodes[0])
            val dark = info.nodes[1] as DarkNode
            assertEquals(9L, dark.nodeId)
            // The router's single hop points to node 5 by id, taken from the path's hops list.
            assertEquals(5L, dark.routers.single().hops.single().nodeId)
            // the hop node keyed "bad" is not a node id and is skipped
            assertEquals(listOf(PublicNode(5, "10.0.0.1", "443")), dark.links)
        }
    }

    @Test
    fun refusedPermissionStopsBeforeTheCache() {
        val error = assertThrows(RuntimeException::class.java) {
            // No server is started here, since the permission check ends the call before any
            // request is made.
            runBlocking { OracleRepository().getPoolInfo("0xabc") { false } }
        }
        assertEquals("Not permitted", error.message)
    }

    @Test
    fun firstUploadIsAnnouncedToTheOracleAndItsAnswerRead() = runBlocking {
        LocalHttp("""{"success":true}""").use { server ->
            assertEquals(true, OracleRepository().firstUpload("0xabc", 4, 1700, "0x99"))

            assertEquals(listOf("POST /api/v3/payments/first-upload"), server.requests)
            // The body is compared as an exact string, so the field order and the snake_case names
            // are part of what the test pins.
            assertEquals("""{"address":"0xabc","pool_id":4,"timestamp":1700,"signature":"0x99"}""", server.bodies.single())
        }
        // With a server answering 500, firstUpload throws and its message carries the status code.
        LocalHttp("{}", 500).use {
            val error = assertThrows(RuntimeException::class.java) { runBlocking { OracleRepository().firstUpload("0xabc", 4, 1700, "0x99") } }
            assertEquals("First upload failed: 500", error.message)
        }
    }
}
