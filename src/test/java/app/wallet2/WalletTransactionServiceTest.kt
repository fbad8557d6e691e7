/*
 * Tests that WalletTransactionService gets the proof-of-storage address from the contract storage
 * over JSON-RPC, and asks for it only once. The local server records the target and data of each
 * call and answers every request with one ABI-encoded address. The API host property sends the
 * app's calls there.
 */
package app.wallet2

import app.content.AccountInfo
import app.core2.GlobalsHolder
import app.events.ContractRegistry
import app.session.AccountService
import app.support.AppUtils
import app.transfer2.Web3Service
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256

/** The wallet's chain calls against a JSON-RPC node served on this machine. */
class WalletTransactionServiceTest {
    private val proofOfStorage = "0x00000000000000000000000000000000000000f5"
    private val calls = mutableListOf<Pair<String, String>>()
    /**
     * Port 0 takes a free port; the property is set after start() so the bound port can be read.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            // The first parameter of an eth_call is the transaction object; its to and data fields
            // are recorded.
            val call = request["params"].asJsonArray[0].asJsonObject
            calls += call["to"].asString to call["data"].asString
            // encodeConstructor encodes the address as one 32-byte word with no function selector,
            // the shape of an eth_call return value.
            val result = "0x" + FunctionEncoder.encodeConstructor(listOf(Address(proofOfStorage)))
            val body = """{"jsonrpc":"2.0","id":${request["id"]},"result":"$result"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
        System.setProperty(AppUtils.API_HOST_PROPERTY, "http://127.0.0.1:${address.port}")
    }

    @After
    fun stop() {
        System.clearProperty(AppUtils.API_HOST_PROPERTY)
        server.stop(0)
    }

    @Test
    fun proofOfStorageAddressIsReadFromTheContractStorageOnceThenCached() = runBlocking {
        val accounts = object : AccountService {
            override val credentials = AccountInfo("0xab", ByteArray(32))
            override fun startSync() {}
        }
        val service = WalletTransactionService(Web3Service(), accounts, object : GlobalsHolder {})

        assertEquals(proofOfStorage, service.resolveDisplayName())
        // The second lookup must come from the cache, as the single recorded call below confirms.
        assertEquals(proofOfStorage, service.resolveDisplayName())

        val network = ContractRegistry.second
        val lookup = FunctionEncoder.encode(
            Function("getContractAddressViaName", listOf(Utf8String("proofofstorage"), Uint256(network.networkId)), emptyList())
        )
        // Compared in lowercase because the registry's address and the request's may differ in
        // case.
        assertEquals(listOf(network.contractStorage.address.lowercase() to lookup), calls.map { it.first.lowercase() to it.second })
    }
}
