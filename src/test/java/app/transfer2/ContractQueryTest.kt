/*
 * Serves a minimal JSON-RPC node over the JDK HttpServer and checks read calls of TbyContractQuery
 * and BalancerQuery against it. The handler records each method name and answers eth_gasPrice with
 * a fixed wei value. It answers eth_call by looking up the first ten characters of the call data,
 * 0x plus the four-byte selector, in answers. Any other method fails the request, so a test can
 * also show which RPC calls were made.
 */
package app.transfer2

import app.web3.ContractClient
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Function
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.utils.Numeric

/** The web3 read calls against a JSON-RPC node served on this machine. */
class ContractQueryTest {
    /** eth_call answers by function selector; eth_gasPrice answers 30 gwei. */
    private val answers = mapOf(
        selector("totalSupply") to 1_000_000L,
        selector("pairTokenBalance") to 5_000L,
        selector("payin_fee") to 25L,
    )
    /**
     * Method names, in the order the requests arrived.
     */
    private val calls = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            val method = request["method"].asString
            calls += method
            val result = when (method) {
                "eth_gasPrice" -> Numeric.toHexStringWithPrefix(BigInteger.valueOf(30_000_000_000L))
                "eth_call" -> {
                    val data = request["params"].asJsonArray[0].asJsonObject["data"].asString
                    // Each answer is a 32-byte word of 64 hex digits, as ABI decoding of a uint256
                    // expects; an unknown selector throws from getValue and no valid reply is
                    // sent.
                    Numeric.toHexStringNoPrefixZeroPadded(BigInteger.valueOf(answers.getValue(data.take(10))), 64).let { "0x$it" }
                }
                else -> error(method)
            }
            // The request id is echoed back as raw JSON so that web3j can match the reply to its
            // request.
            val body = """{"jsonrpc":"2.0","id":${request["id"]},"result":"$result"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val web3j = Web3j.build(HttpService("http://localhost:${server.address.port}"))
    /**
     * A fixed private key of 0x11 bytes makes the credentials the same on every run.
     */
    private val service = BackupContinuation(Credentials.create("0x" + "11".repeat(32)))

    /**
     * Encoding a function with no inputs yields only its selector, which is why data.take(10)
     * matches it.
     */
    private fun selector(name: String) = FunctionEncoder.encode(Function(name, emptyList(), emptyList()))

    @After
    fun stop() {
        // web3j's HTTP client is shut down before the server it talks to is stopped.
        web3j.shutdown()
        server.stop(0)
    }

    @Test
    fun tbyContractValuesAreReadByTheirOnChainNames() = runBlocking {
        val contract = ContractClient(
            "0x0000000000000000000000000000000000000abc", "", web3j,
            RawTransactionManager(web3j, service.credentials), DefaultGasProvider(),
        )
        val query = TbyContractQuery(service, contract)

        // Each query method reaches the contract function of the same on-chain name in answers;
        // payInFee, for example, reads payin_fee.
        assertEquals(BigInteger.valueOf(1_000_000L), query.totalSupply())
        assertEquals(BigInteger.valueOf(5_000L), query.pairTokenBalance())
        assertEquals(BigInteger.valueOf(25L), query.payInFee())
    }

    @Test
    fun gasPriceComesFromTheNodeInWei() = runBlocking {
        // 30 gwei is 30,000,000,000 wei and comes back unchanged; calls shows that only
        // eth_gasPrice was sent.
        assertEquals(BigInteger.valueOf(30_000_000_000L), BalancerQuery(service).gasPrice(web3j))
        assertEquals(listOf("eth_gasPrice"), calls)
    }
}
