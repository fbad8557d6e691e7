/*
 * Drives the battery shop screen by connecting billing, loading the battery packs and folding the
 * loading, product and error flags into one screen state. The init block starts the billing
 * connection and a product load in two separate coroutines. loadProducts writes the three
 * MutableStateFlows, and uiState combines them eagerly so the screen always has a current value.
 * onEvent turns a buy into a browser checkout plus an analytics event, and turns a retry into
 * another load. onCleared releases billing only if connect returned.
 */
package pro.obnedor.checker_node.ui.battery_shop

import android.content.Context
import androidx.lifecycle.viewModelScope
import billing.MelraZoService
import app.content.ObservableStore
import app.events.EmptyEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BatteryProductItem
import app.account.AppServices as MelraZoServiceImpl
import app.session.AccountService
import toast.ErrorToastPresenter
import app.events.WnBatteryBuyClick
import config.BuildVars
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import util.openUrl

class BatteryShopViewModel(
    private val context: Context,
    private val analyticService: EmptyEvent,
    private val accountService: AccountService,
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter
) : ObservableStore() {

    /**
     * Set to true when the last load threw, and cleared after a successful one.
     */
    private val hasError = MutableStateFlow(false)
    /**
     * Set on viewModelScope only after connect() returns, and read by onCleared to decide whether
     * billing needs releasing.
     */
    private var hasStarted = false
    /**
     * Stays null until a load succeeds, and uiState shows null as an error unless loading is in
     * progress.
     */
    private val products = MutableStateFlow<List<BatteryProductItem>?>(null)
    private val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            (melraZoService as MelraZoServiceImpl).billing.connect()
            hasStarted = true
        }
        // The product load runs on IO in its own coroutine, alongside the connect call above.
        viewModelScope.launch(Dispatchers.IO) { loadProducts() }
    }

    /**
     * Loading takes priority, then an error flag or a missing list. For example, isLoading=false,
     * products=null and hasError=false gives ErrorState(false). Loaded is reached only when
     * isLoading is false, so its isLoading field is always false here.
     */
    val uiState: StateFlow<BatteryShopState> = combine(isLoading, products, hasError) { isLoading, products, hasError ->
        when {
            isLoading -> LoadingState
            hasError || products == null -> ErrorState(false)
            else -> Loaded(
                products = products,
                isLoading = isLoading
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LoadingState
    )

    // Fetches the products on the billing dispatcher; a failure flags the error state and is rethrown.
    private suspend fun loadProducts() {
        try {
            // Loading is raised before the request so the screen shows LoadingState, and the
            // finally block lowers it whether the call succeeds or throws.
            isLoading.value = true
            val billing = (melraZoService as MelraZoServiceImpl).billing
            val response = withContext(billing.dispatcher) { billing.getBatteryProducts() }
            // Only count and price are kept from each billing product.
            products.value = response.map { product -> BatteryProductItem(product.count, product.price) }
            hasError.value = false
        } catch (e: Throwable) {
            hasError.value = true
            throw e
        } finally {
            isLoading.value = false
        }
    }

    /**
     * The screen's events. A buy opens the web checkout for the pack (the body of the first
     * commit's BatteryShopCheckoutCoroutine case 2, which stays in src/pending): the payment
     * happens on that page, not in the app. A retry loads the packs again.
     */
    fun onEvent(event: BatteryShopEvent) {
        // A retry reloads on IO with errorHandler attached, so the exception that loadProducts
        // rethrows reaches errorHandler after hasError is already set.
        when (event) {
            is OnBuy -> viewModelScope.launch(errorHandler) {
                // Anything thrown in this block, including the missing version name below, is
                // passed to errorHandler.
                val account = accountService.credentials
                val version = BuildVars.versionName ?: throw RuntimeException("BuildVars not set")
                // Spaces are removed from the version name, so "1.2 beta" becomes "1.2beta", and
                // the pack count is taken from the event.
                val url = "https://mobile.shop.example/pay?" +
                        "n=137" +
                        "&p=stripe" +
                        "&a=${account.address}" +
                        "&uid=Android" +
                        "&battery_count=${event.count}" +
                        "&v=${version.replace(" ", "")}"
                // Tracking runs after openUrl, so if openUrl throws, no analytics event is sent.
                openUrl(context, url, toastService)
                (analyticService as AnalyticsEventTracker).trackEvent(WnBatteryBuyClick(event.count))
            }
            is OnRetry -> viewModelScope.launch(Dispatchers.IO + errorHandler) { loadProducts() }
        }
    }

    override fun onCleared() {
        // Only release the billing connection once it has been started.
        if (hasStarted) {
            (melraZoService as MelraZoServiceImpl).billing.onDestroy()
        }
    }
}
