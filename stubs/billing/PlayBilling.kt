// Stand-in for the Google Play Billing client behind the battery shop (Play Billing is not on
// Maven Central and there is no store on this machine). It answers unpaid: no products are offered
// and no purchase is ever made. Only a test's own call to setForTest may change that.
package billing

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PlayBilling {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val _purchases = MutableStateFlow<List<BillingPurchase>>(emptyList())
    val purchases: StateFlow<List<BillingPurchase>> = _purchases

    private var products: List<BatteryProduct> = emptyList()

    var isConnected: Boolean = false
        private set

    suspend fun connect() {
        isConnected = true
    }

    fun getBatteryProducts(): List<BatteryProduct> = products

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
