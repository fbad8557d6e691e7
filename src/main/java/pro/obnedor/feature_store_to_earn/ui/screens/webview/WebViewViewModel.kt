/*
 * View model behind the store-to-earn web view. On creation it starts two concurrent lookups that
 * fill claimCountry and taskCountry. Button actions become destinations on a shared flow that the
 * screen collects. Buying records a BeginCheckOut analytics event before the crypto or fiat
 * destination is sent.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview

import app.session.AccountService
import app.events.BeginCheckOut
import analytics.BuyType
import analytics.AnalyticsTracker as EventTracker
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.state.StateHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import pro.obnedor.core.navigation.AppDestinations
import store.StoreRepository as StoreToEarnService

class WebViewViewModel(
    val context: Context,
    val analyticService: EventTracker,
    val stateHolder: StateHolder,
    private val accountService: AccountService,
    private val storeToEarnService: StoreToEarnService
) : ObservableStore() {

    /**
     * Null until its lookup in init finishes, and it stays null if that lookup fails, because the
     * error goes to errorHandler instead.
     */
    var claimCountry: String? = null
    var taskCountry: String? = null

    /**
     * No replay or buffer, so a destination emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val navigationFlow = MutableSharedFlow<AppDestinations>()
    val navigationEvents = navigationFlow.asSharedFlow()

    init {
        viewModelScope.launch(errorHandler) {
            claimCountry = storeToEarnService.getCountry("claim")
        }

        viewModelScope.launch(errorHandler) {
            taskCountry = storeToEarnService.getCountry("task")
        }
    }

    fun navigateToAutoBackup() {
        viewModelScope.launch {
            navigationFlow.emit(AppDestinations.AutoBackup)
        }
    }

    fun navigateToBuyTby(useCrypto: Boolean) {
        viewModelScope.launch {
            if (useCrypto) {
                analyticService.trackEvent(BeginCheckOut(BuyType.CRYPTO))
                navigationFlow.emit(AppDestinations.BuyTbyFromCrypto)
            } else {
                analyticService.trackEvent(BeginCheckOut(BuyType.FIAT))
                navigationFlow.emit(AppDestinations.BuyTbyFromFiat)
            }
        }
    }

    var isLoaded = false
}
