/*
 * Screen model for buying with crypto. It keeps one `BuyFromCryptoData` in a `MutableStateFlow`
 * and exposes it read-only as `stateHolder`. At construction it starts two coroutines: one loads
 * exchange and pool data once, the other follows the token list and refreshes the token choices.
 * User input passes through `updateGiveValue`, which keeps only numeric text within a length and
 * size bound. The companion's `postTokenEvent` maps a token contract to a `CryptoToken` and
 * reports payment success or failure.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.events.CryptoToken
import app.events.EmptyEvent
import app.events.PaymentFail
import app.events.PaymentSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.content.ObservableStore
import app.core2.GlobalsHolder
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import app.session.AccountService
import app.session.SessionRepositoryImpl
import toast.ErrorToastPresenter
import app.transfer2.Web3Service
import app.share.ShareHelper
import app.util6.parseDoubleOrZero
import app.wallet2.WalletTransactionService

/**
 * Construction casts `accountService` to `SessionRepositoryImpl`, and analytics posting casts
 * `analyticService` to `AnalyticsEventTracker`. Any other implementation throws
 * `ClassCastException`.
 */
internal class BuyFromCryptoNewViewModel(
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val buyTbyService: WalletTransactionService,
    private val accountService: AccountService,
    private val analyticService : EmptyEvent,
    private val web3Service: Web3Service,
    private val toastService: ErrorToastPresenter,
    val context: Context,
    private val networkManager: GlobalsHolder
) : ObservableStore() {

    /**
     * Seeds the state with the currently selected network and the session's address. Every other
     * field takes its default from `BuyFromCryptoData`.
     */
    private val giveValueState = MutableStateFlow(BuyFromCryptoData(
            network = ShareHelper.getSelectedNetwork(networkManager),
            address = (accountService as SessionRepositoryImpl).credentials.address
    ))

    val stateHolder = giveValueState.asStateFlow()

    private val balanceFlow = (accountService as SessionRepositoryImpl).addressState

    init {
        updatePoolInfo()

        // Runs with the base class's exception handler on the injected dispatcher.
        viewModelScope.launch(exceptionHandler + dispatcher) {
            // Every new list replaces `swapTokensList` and resets the selection to its first
            // token. An empty list keeps the current selection.
            buyTbyService.observeBuyTokenList().collectLatest { tokenList ->
                giveValueState.update {
                    it.copy(swapTokensList = tokenList, swapToken = tokenList.firstOrNull() ?: it.swapToken)
                }
            }
        }
    }

    /**
     * Runs on `viewModelScope`'s own context, without the injected dispatcher or the base
     * exception handler. The pair's `first` is stored as exchange data and its `second` as pool
     * data.
     */
    private fun updatePoolInfo() {
        viewModelScope.launch {
            buyTbyService.getExchangeData().run {
                giveValueState.update {
                    it.copy(
                        poolInfo = second,
                        deExchangeRate = first
                    )
                }
            }
        }
    }

    /**
     * Rejected input returns without touching state, so the field keeps showing its previous text.
     */
    fun updateGiveValue(giveValue: TextFieldValue) {
        // Ignore input that is not a number; an empty field is accepted.
        try {
            if (giveValue.text != "") {
                giveValue.text.toDouble()
            }
        } catch (e: Throwable) {
            return
        }
        // Caps the text below 12 characters and the value below 10^9. For example, "999999999.99"
        // (12 characters) and "1000000000" are both refused.
        if (giveValue.text.length < 12 && giveValue.parseDoubleOrZero() < 1000000000) {
            giveValueState.value = stateHolder.value.copy(giveValue = giveValue)
        }
    }

    companion object {
        /**
         * Lowercases both sides, so contract case does not matter. The DE address is read from the
         * network selected at call time. Branches are tried in order and the first match wins. An
         * unmatched contract posts no event at all.
         */
        fun postTokenEvent(model: BuyFromCryptoNewViewModel, status: Boolean, token: SwapToken, action: String) {
            val v2Token = when (token.contract.lowercase()) {
                "0x0000000000000000000000000000000000001010".lowercase() -> CryptoToken.MATIC
                ShareHelper.getSelectedNetwork(model.networkManager).deContract.address.lowercase() -> CryptoToken.DE
                "0x8f3Cf7ad23Cd3CaDbD9735AFf958023239c6A063".lowercase() -> CryptoToken.DAI
                "0x1BFD67037B42Cf73acF2047067bd4F2C47D9BfD6".lowercase() -> CryptoToken.WBTC
                "0x7ceB23fD6bC0adD59E62ac25578270cFf1b9f619".lowercase() -> CryptoToken.WETH
                "0x0d500B1d8E8eF31E21C99d1Db9A6444d3ADf1270".lowercase() -> CryptoToken.WMATIC
                "0x172370d5Cd63279eFa6d502DAB29171933a610AF".lowercase() -> CryptoToken.CRV
                "0xD6DF932A45C0f255f85145f286eA0b292B21C90B".lowercase() -> CryptoToken.AAVE
                "0x9a71012B13CA4d3D0Cdc72A177DF3ef03b0E76A3".lowercase() -> CryptoToken.BALANCER
                else -> null
            }

            if (v2Token != null)
                // `status` picks `PaymentSuccess` or `PaymentFail`, and `action` is passed through
                // unchanged.
                if (status)
                    (model.analyticService as AnalyticsEventTracker).trackEvent(PaymentSuccess(v2Token, action))
                else
                    (model.analyticService as AnalyticsEventTracker).trackEvent(PaymentFail(v2Token, action))
        }
    }



}
