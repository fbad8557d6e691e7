/*
 * Runs updateTbyPrice against a local server and watches WeightTable. A price table with numeric
 * keys reaches WeightTable.weights, with the ios platform table used for both the price and the
 * crypto price. A table with a non-numeric key leaves the very same weights object in place and
 * clears the started flag. Each test sets started before calling the update.
 */
package pro.obnedor.feature_tby_price.model

import animation.WeightTable
import app.content.ContractData
import app.content.Network2
import app.support.LocalHttp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TbyPriceUpdateTest {
    private val c = ContractData("0x0", "c")
    /**
     * Network id 7 is the value that ends up in the request's network query.
     */
    private val network = Network2(7, emptyList<String>(), c, c, c, c, c, c, c, c)

    @Test
    fun pricesFromTheApiReachThePriceTableAndCryptoFallsBackToIos() = runBlocking {
        LocalHttp("""{"currency":"usd","fiatToTBY":{"1":1.0},"platforms":{"ios":{"5":0.5,"15":1.5}}}""").use { server ->
            WeightTable.started.set(true)
            // The update runs in a child job and is cancelled once the new table appears, since
            // this test only waits on the weights flow.
            val job = launch { updateTbyPrice(network) }
            // Waits for a table with two price entries, the 5 and 15 from the ios table. The wait
            // is bounded at 20 s.
            val price = withTimeout(20_000) { WeightTable.weights.first { it.price.size == 2 } }
            job.cancel()
            // Both maps hold the ios table with its string keys turned into Ints: "5" becomes 5
            // and "15" becomes 15. The one-entry fiatToTBY map is not what ends up in price.
            assertEquals(mapOf(5 to 0.5, 15 to 1.5), price.price)
            assertEquals(mapOf(5 to 0.5, 15 to 1.5), price.cryptoPrice)
            // The one request carries the network id 7 and type=mix.
            assertEquals("GET /price?network=7&type=mix", server.requests.single())
        }
    }

    @Test
    fun aTableWithANonNumericKeyKeepsTheOldPricesAndFreesTheUpdate() = runBlocking {
        LocalHttp("""{"currency":"usd","fiatToTBY":{"x":1.0}}""").use {
            val before = WeightTable.weights.value
            WeightTable.started.set(true)
            // Here the update is awaited to completion rather than cancelled.
            withTimeout(20_000) { updateTbyPrice(network) }
            assertFalse(WeightTable.started.get())
            // The check is identity, not equality: the flow still holds the very object it had
            // before the update.
            assertTrue(before === WeightTable.weights.value)
        }
    }
}
