/*
 * Builds payment and checkout links for a chosen storage size and opens the checkout, while
 * exposing price, payment, checkout and refresh flows to the screen. On construction it starts a
 * price update on IO for the selected network, guarded by a shared flag so only the first instance
 * to flip it launches one. getPaymentUrl reads the current price table at call time. startPayment
 * signals paymentEvents, opens the checkout link and passes the wallet address to the payment
 * repository.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import animation.WeightTable
import config.BuildVars
import app.content.ObservableStore
import app.core2.GlobalsHolder
import app.events.EmptyEvent
import app.session.AccountService
import app.share.ShareHelper
import app.support2.AppUtils
import app.util3.openUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pro.obnedor.feature_tby_price.model.updateTbyPrice
import pro.obnedor.storage.data.repository.PaymentRepository
import toast.ErrorToastPresenter
import java.util.Locale
import kotlin.math.ceil

internal class StorageBuyViewModel(
    private val context: Context,
    private val analyticService: EmptyEvent,
    private val accountService: AccountService,
    private val paymentCheckService: PaymentRepository,
    private val networkManager: GlobalsHolder,
    private val toastService: ErrorToastPresenter
) : ObservableStore() {
    /**
     * Shared price table, read through value on each getPaymentUrl call.
     */
    val priceState = WeightTable.weights

    private val paymentEventBus = MutableSharedFlow<Unit>()
    val paymentEvents = paymentEventBus.asSharedFlow()

    private val checkoutState = MutableStateFlow<String?>(null)
    val checkoutEvents = checkoutState.asStateFlow()

    /**
     * Internal so the emitRefresh extension can emit into it; with no replay, a collector that
     * starts late misses earlier signals.
     */
    internal val refreshBus = MutableSharedFlow<Unit>()
    val refreshEvents = refreshBus.asSharedFlow()

    init {
        ShareHelper.getSelectedNetwork(networkManager).let { network ->
            if (!WeightTable.started.getAndSet(true)) {
                // This scope is not tied to the ViewModel, so the update keeps running after it is
                // cleared.
                val dispatchers = CoroutineScope(Dispatchers.IO)
                dispatchers.launch {
                    updateTbyPrice(network)
                }
            }
        }
    }

    fun getPaymentUrl(storageSizeGb: Int): String
    {
        val inWallet = accountService.credentials.address

        val prices = priceState.value
        // Null when no tier fits the size, which leads to the size-based fallback at the end.
        val tier = prices.findTier(storageSizeGb)
        var tbyAmount: Double? = null
        if (tier != null) {
            val cryptoPrice = prices.cryptoPrice[tier]
            if (cryptoPrice != null) {
                // E.g. cryptoPrice 5 for tier 100 gives a unit price of 0.05.
                val unitPrice = cryptoPrice / tier
                val price = prices.price[tier]
                if (price != null) {
                    // 1% margin, rounded up to whole hundredths before converting back
                    val amount = price / unitPrice * 1.01
                    // E.g. price 2 and unit price 0.05: 2 / 0.05 × 1.01 = 40.4, ceil(4040) / 100 =
                    // 40.4, × 0.05 = 2.02, formatted to three decimals.
                    tbyAmount = AppUtils.formatDecimal(3, ceil(amount * 100.0) / 100.0 * unitPrice).toDouble()
                }
            }
        }

        // A missing tier or price falls back to 0.001 per GB, e.g. 50 GB gives 0.05.
        return "https://mobile.app-vendor.example/storage-pay?tby=${tbyAmount ?: storageSizeGb * 0.001}&a=$inWallet&p=Android"
    }

    fun buildCheckoutUrl(storageSizeGb: Int): String {
        val inWallet = accountService.credentials.address
        val network = ShareHelper.getSelectedNetwork(networkManager).networkId
        // Throws when versionName is unset; spaces are removed before the value goes into the
        // query.
        val buildVars = (BuildVars.versionName ?: throw RuntimeException("BuildVars not set")).replace(" ", "")
        // Uses the first app locale, else the device default, and any failure gives en.
        val language = try {
            (AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()).language
        } catch (_: Throwable) {
            "en"
        }

        return "https://mobile.app-vendor.example/pt?n=$network&g=$storageSizeGb&a=$inWallet&p=android&v=$buildVars&loc=$language"
    }

    fun startPayment(storageSizeGb: Int) {
        try {
            // The emission runs in its own coroutine, so opening the link does not wait on
            // collectors.
            viewModelScope.launch {
                paymentEventBus.emit(Unit)
            }

            // An exception from opening the link or updating the address is caught and dropped, so
            // the caller sees no error.
            openUrl(context, buildCheckoutUrl(storageSizeGb))
            paymentCheckService.updateAddress(accountService.credentials.address)
        } catch (_: Throwable) {
        }
    }
}
