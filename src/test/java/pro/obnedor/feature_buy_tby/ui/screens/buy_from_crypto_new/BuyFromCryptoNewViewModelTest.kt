/*
 * Checks the buy screen's model against a fake JSON-RPC node. An HTTP server bound to a free
 * loopback port answers each eth_call by its four-byte method id. The test then polls the model's
 * state until the pool and prices are loaded. It asserts the exchange data, the token list with
 * balances and prices, and a receive estimate for a DAI payment. The server must be running and
 * its address set as a system property before model() builds the services, and @After clears that
 * property and stops the server.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.core2.GlobalsHolder
import app.events.ContractRegistry
import app.events.EmptyEvent
import app.payin.PayInExchangeData
import app.session.SessionRepositoryImpl
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.support.AppUtils
import app.transfer2.Web3Service
import app.wallet2.WalletTransactionService
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The buy screen's model against a JSON-RPC node served on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuyFromCryptoNewViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val de = ContractRegistry.second.deContract.address
    private val dai = "0x8f3Cf7ad23Cd3CaDbD9735AFf958023239c6A063"
    private val wmatic = "0x0d500B1d8E8eF31E21C99d1Db9A6444d3ADf1270"
    private val tby = ContractRegistry.second.tbyContract.address

    /**
     * Scales a decimal to 18-decimal base units, keeping six decimals: e18(0.25) gives 250000
     * times 10^12, which is 2.5e17, and e18(7.5) gives 7500000 times 10^12.
     */
    private fun e18(value: Double) = BigInteger.valueOf((value * 1e6).toLong()).multiply(BigInteger.TEN.pow(12))
    /**
     * Wraps the values as an ABI dynamic uint256[], the form in which getPoolTokens balances and
     * getNormalizedWeights come back.
     */
    private fun uints(vararg values: BigInteger) = DynamicArray(Uint256::class.java, values.map { Uint256(it) })

    /**
     * Keccak-256 of the signature as a 0x-prefixed hex string; the first 10 characters are "0x"
     * plus the 4-byte selector, the same prefix that answer() reads from the call data.
     */
    private fun id(signature: String) = Hash.sha3String(signature).take(10)

    /** eth_call answered by method id (and, for balanceOf, by the token asked). */
    private fun answer(to: String, data: String): List<Type<*>> = when (data.take(10)) {
        id("payin_fee()") -> listOf(Uint256(30))
        id("pairTokenBalance()") -> listOf(Uint256(e18(1000.0)))
        id("totalSupply()") -> listOf(Uint256(e18(1000.0)))
        // DE 2000 at weight 0.5, DAI 500 and WMATIC 2000 at 0.25: DE costs 0.5 DAI, WMATIC 0.25
        id("getPoolTokens(bytes32)") -> listOf(
            DynamicArray(Address::class.java, listOf(Address(de), Address(dai), Address(wmatic))),
            uints(e18(2000.0), e18(500.0), e18(2000.0)),
            Uint256(1),
        )
        // Weights are given in the same order as getPoolTokens' addresses, so index 0 is DE, 1 is
        // DAI and 2 is WMATIC.
        id("getNormalizedWeights()") -> listOf(uints(e18(0.5), e18(0.25), e18(0.25)))
        // Only the DAI contract reports 7.5; every other token asked reports 3.0, which the test
        // expects for POL, DE and WMATIC.
        id("balanceOf(address)") -> listOf(Uint256(if (to.equals(dai, true)) e18(7.5) else e18(3.0)))
        else -> error(data)
    }

    /**
     * Port 0 lets the system pick a free port, and the real one is read back from address.port
     * once the server is bound; backlog 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            // Any other JSON-RPC method makes the handler throw, so that request gets no result.
            check(request["method"].asString == "eth_call")
            val call = request["params"].asJsonArray[0].asJsonObject
            // encodeConstructor ABI-encodes the values without a function selector, which is
            // exactly the layout of eth_call return data.
            val result = "0x" + FunctionEncoder.encodeConstructor(answer(call["to"].asString, call["data"].asString))
            // The request's id is echoed back as its JSON form, so a numeric id stays a number and
            // the client can pair the reply with its call.
            val body = """{"jsonrpc":"2.0","id":${request["id"]},"result":"$result"}""".toByteArray()
            // The exact body length is sent as Content-Length, and the body is then written and
            // closed.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
        // This runs in the field initializer, when the test instance is built and before any test
        // calls model(), so the services created there reach this server.
        System.setProperty(AppUtils.API_HOST_PROPERTY, "http://127.0.0.1:${address.port}")
    }

    @After
    fun stop() {
        // Clearing the property first means no later test can pick up the address of a stopped
        // server.
        System.clearProperty(AppUtils.API_HOST_PROPERTY)
        server.stop(0)
    }

    /**
     * Builds the model on real services: secure storage holding an address and key, a session and
     * a wallet service sharing one Web3Service, and Dispatchers.IO for loading.
     */
    private fun model(): BuyFromCryptoNewViewModel {
        // Installed before SecureStorage is created, so the storage runs on the fake key store
        // under Robolectric.
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        // commit() writes synchronously, so the address is stored before the session reads it.
        storage.preferences.edit().putString("address", "0x00000000000000000000000000000000000000ab").commit()
        storage.setPrivateKey("11".repeat(32))
        // An empty anonymous GlobalsHolder keeps every default of the interface.
        val globals = object : GlobalsHolder {}
        val toasts = ErrorToastPresenter(context, AppContextHolder(context))
        val web3 = Web3Service()
        val session = SessionRepositoryImpl(storage, web3, null, toasts, globals)
        return BuyFromCryptoNewViewModel(
            Dispatchers.IO, WalletTransactionService(web3, session, globals), session, object : EmptyEvent {},
            web3, toasts, context, globals,
        )
    }

    @Test
    fun loadsTokensWithBalancesAndPricesAndTheExchangeDataThenEstimatesTheTby() {
        val model = model()
        // Loading runs on Dispatchers.IO, so the test polls for up to 20 seconds before failing
        // with "not loaded".
        val deadline = System.currentTimeMillis() + 20_000
        // Loading is treated as done once the pool info is present and the first token, POL, has a
        // price.
        while (model.stateHolder.value.let { it.poolInfo == null || it.swapTokensList.first().price == null }) {
            check(System.currentTimeMillis() < deadline) { "not loaded" }
            // Runs main-looper work that the IO results are posted to, because a Robolectric
            // looper does not advance by itself.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = model.stateHolder.value

        assertEquals(PayInExchangeData(BigInteger.valueOf(30), e18(1000.0), e18(1000.0)), state.deExchangeRate)
        // POL comes first, followed by the pool's tokens in the order getPoolTokens listed them.
        assertEquals(listOf("POL", "DE", "DAI", "WMATIC"), state.swapTokensList.map { it.name })
        assertEquals(listOf(3.0, 3.0, 7.5, 3.0), state.swapTokensList.map { it.balance })
        // POL is priced as WMATIC
        assertEquals(listOf(0.25, 0.5, 1.0, 0.25), state.swapTokensList.map { it.price })
        // POL is the token chosen at first.
        assertEquals("POL", state.swapToken.name)

        model.updateGiveValue(TextFieldValue("10"))
        // The estimate is computed on a copy of the state with DAI, index 2, as the token to pay
        // with, so the model's own selection is left unchanged.
        val estimate = model.stateHolder.value.copy(swapToken = state.swapTokensList[2]).estimateReceiveValue()
        // 10 DAI buy 20 DE, less the price impact of 10 on the pool's 500 DAI, less the 0.3 % fee
        assertEquals(20 / (10.0 / 510 / 5 + 1.03) * 0.997, estimate.text.toDouble(), 1e-6)
    }
}
