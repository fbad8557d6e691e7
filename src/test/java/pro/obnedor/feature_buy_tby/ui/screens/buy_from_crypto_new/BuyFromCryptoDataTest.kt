/*
 * Checks the TBY amount estimated from an amount of a paid-in token, using a fixed rate table and
 * a fixed exchange rate. DE converts straight through the exchange. Other tokens first go through
 * their price against DE's price in the table. A gas token's price impact is read from the wrapped
 * token's pool entry. data() builds the input, so each test changes only the token, amount, table
 * or exchange.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import androidx.compose.ui.text.input.TextFieldValue
import app.events.ContractRegistry
import app.payin.PayInExchangeData
import app.payin.TokenRateTable
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test

class BuyFromCryptoDataTest {
    /**
     * Token addresses and the DE contract all come from this network.
     */
    private val network = ContractRegistry.second
    /**
     * The wrapped token whose pool entry the POL case reads.
     */
    private val wmatic = "0x0d500B1d8E8eF31E21C99d1Db9A6444d3ADf1270"

    // DE costs 0.5 DAI and WMATIC 0.25 DAI; the pool holds 2000 WMATIC
    private val pool = TokenRateTable(
        arrayListOf(
            Pair(network.deContract.address, 2000.0),
            Pair("0x8f3Cf7ad23Cd3CaDbD9735AFf958023239c6A063", 500.0),
            Pair(wmatic, 2000.0),
        ),
        arrayListOf(0.5, 0.25, 0.25), network,
    )
    // one TBY per two DE, no fee
    private val exchange = PayInExchangeData(BigInteger.ZERO, BigInteger.valueOf(2000), BigInteger.valueOf(1000))

    /**
     * Pool and exchange default to the fixtures; passing null removes one of them.
     */
    private fun data(token: SwapToken, give: String, poolInfo: TokenRateTable? = pool, rate: PayInExchangeData? = exchange) =
        BuyFromCryptoData(network = network, giveValue = TextFieldValue(give), swapToken = token, poolInfo = poolInfo, deExchangeRate = rate)

    @Test
    fun deIsPaidInAsItIsAndAMissingPoolOrExchangeGivesZero() {
        val deToken = SwapToken("DE", "DE", network.deContract.address, 0)
        val dai = SwapToken("DAI", "DAI", "0x8f3Cf7ad23Cd3CaDbD9735AFf958023239c6A063", 0, price = 1.0)

        // the DE amount needs no pool: 10 DE give 5 TBY
        assertEquals("5", data(deToken, "10", poolInfo = null).estimateReceiveValue().text)
        // DAI needs the table to be valued in DE, so without the table its estimate is 0.0.
        assertEquals("0.0", data(dai, "10", poolInfo = null).estimateReceiveValue().text)
        // Without the exchange nothing converts to TBY, not even DE.
        assertEquals("0.0", data(deToken, "10", rate = null).estimateReceiveValue().text)
        // a token without a price gives no estimate
        assertEquals("0.0", data(dai.withPrices(null, null), "10").estimateReceiveValue().text)
    }

    @Test
    fun anAmountWhoseDoubleLiesJustUnderItIsShownWhole() {
        // DE needs no pool, so only the exchange's one-for-two division acts on 0.58.
        val deToken = SwapToken("DE", "DE", network.deContract.address, 0)

        // 0.58 DE give 0.29 TBY, a double just under 0.29
        assertEquals("0.29", data(deToken, "0.58", poolInfo = null).estimateReceiveValue().text)
    }

    @Test
    fun polPriceImpactIsTakenFromTheWrappedTokensPoolEntry() {
        // Priced at 0.25 DAI and marked as the gas token, so its pool entry is looked up under the
        // wrapped token.
        val pol = SwapToken("POL", "POL", "0x0000000000000000000000000000000000001010", 0, price = 0.25, gasToken = true)

        // 100 POL are worth 50 DE; 100 against the pool's 2000 WMATIC divides by 100/2100/5 + 1.03
        val expected = 50 / (100.0 / 2100 / 5 + 1.03) / 2
        // Compared as a double within 1e-6, because the estimate comes back as text.
        assertEquals(expected, data(pol, "100").estimateReceiveValue().text.toDouble(), 1e-6)
    }
}
