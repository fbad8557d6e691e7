package app.network.oracle

import app.support.AppUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class OracleApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI
            val body = """{"pool_id":7,"nodes":[{"host":"10.0.0.1","id":5,"port":443,"public":true}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(AppUtils.API_HOST_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        System.clearProperty(AppUtils.API_HOST_PROPERTY)
        server.stop(0)
    }

    @Test
    fun selectPoolsAsksTheOracleAndParsesThePool() = runBlocking {
        val response = OracleClient.api.selectPools("0xabc", "consolidate")

        assertEquals(listOf("GET /api/v3/pools/select?address=0xabc&mode=consolidate"), requests)
        val pool = response!!.body()!!
        assertEquals(7, pool.poolId)
        assertEquals(5L, pool.nodes.single().id)
        assertEquals(true, pool.nodes.single().public)
    }
}
