// Stand-in for the Google Play Billing client behind the battery shop (Play Billing is not on
// Maven Central and there is no store on this machine). It offers the battery packs the store lists
// for this app, read from packs.json beside it (count and price per pack), and answers unpaid: no
// purchase is ever made. Only a test's own call to setForTest may set other packs or purchases.
package billing

import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PlayBilling {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val _purchases = MutableStateFlow<List<BillingPurchase>>(emptyList())
    val purchases: StateFlow<List<BillingPurchase>> = _purchases

    private var products: List<BatteryProduct>? = null

    var isConnected: Boolean = false
        private set

    suspend fun connect() {
        isConnected = true
    }

    /** The packs a test set, else the store's list (read from the working directory, the project's). */
    fun getBatteryProducts(): List<BatteryProduct> = products
        ?: JsonParser.parseString(File("stubs/billing/packs.json").readText()).asJsonArray
            .map { it.asJsonObject.let { pack -> BatteryProduct(pack.get("count").asInt, pack.get("price").asFloat) } }

    fun onDestroy() {
        isConnected = false
    }

    /** For tests only: the products and purchases the store would report. */
    fun setForTest(products: List<BatteryProduct>, purchases: List<BillingPurchase>) {
        this.products = products
        _purchases.value = purchases
    }
}

/** Stand-in for a Play Billing purchase record. */
class BillingPurchase(
    @JvmField val purchaseToken: String?,
    @JvmField val acknowledged: Boolean,
)
