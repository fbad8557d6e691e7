/*
 * Calls the oracle's selectPools through the shared OracleClient against a local HTTP server. It
 * checks the exact request path and query, then the parsed pool: its id, the single node's id read
 * as a Long, and its public flag.
 */
package app.network.oracle

import app.support.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OracleApiTest {
    @Test
    fun selectPoolsAsksTheOracleAndParsesThePool() = runBlocking {
        LocalHttp("""{"pool_id":7,"nodes":[{"host":"10.0.0.1","id":5,"port":443,"public":true}]}""").use { server ->
            val response = OracleClient.api.selectPools("0xabc", "consolidate")

            assertEquals(listOf("GET /api/v3/pools/select?address=0xabc&mode=consolidate"), server.requests)
            val pool = response!!.body()!!
            assertEquals(7, pool.poolId)
            assertEquals(5L, pool.nodes.single().id)
            assertEquals(true, pool.nodes.single().public)
        }
    }
}
