/*
 * Drives a web-view screen by building an authenticated web app URL and publishing it as Loaded or
 * an error state through urlFlow. The URL combines the account address, an auth header token, the
 * theme flag and optional extra parameters from NavigationHolder. A collector started in init
 * rebuilds the URL whenever the theme or the navigation state changes. onEvent updates the theme,
 * opens external links, shares an invite text or forces a reload with a fresh token request.
 */
package pro.obnedor.node_sale.ui

import analytics.AnalyticsTracker as ParamsEvent
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import util.openUrl
import app.navigation3.NavigationHolder
import pro.obnedor.storage.R
import nodesale.NodeSaleRepository
import app.session.AccountService
import app.share.ShareHelper
import toast.ErrorToastPresenter
import app.util3.shareText
import app.content.ObservableStore as AbstractStoreViewModel

class MainWebViewViewModel(
    private val context: Context, analyticService: ParamsEvent,
    private val accountService: AccountService,
    private val nodeSaleRepository: NodeSaleRepository,
    private val toastService: ErrorToastPresenter,
) : AbstractStoreViewModel() {

    /**
     * Starts as ErrorState, so observers see an error until the first load succeeds.
     */
    private val _stateFlow = MutableStateFlow<NodeSaleState>(ErrorState)
    /**
     * Eager sharing keeps this mirror active from construction, whether or not anything
     * subscribes.
     */
    val urlFlow = _stateFlow.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ErrorState
    )
    private val statusBarThemeFlow = MutableStateFlow(false)

    init {
        // Reload the page whenever the theme or the extra URL parameters change.
        viewModelScope.launch(Dispatchers.IO) {
            // Both sources are state flows, so combine emits at once and triggers the first load
            // without waiting for any event.
            combine(statusBarThemeFlow, NavigationHolder.state) { isDark, params -> isDark to params }
                .collectLatest {
                    // A failed load has already published the error state; keep collecting.
                    try {
                        // collectLatest cancels a load still running when a newer theme or
                        // parameter pair arrives.
                        loadUrl(false)
                    } catch (ex: CancellationException) {
                        // Rethrown so cancellation from collectLatest or the scope still stops the
                        // coroutine.
                        throw ex
                    } catch (ex: Exception) {
                    }
                }
        }
    }

    fun onEvent(event: NodeSaleEvent) {
        when (event) {
            is SetThemeEvent -> {
                // A StateFlow ignores a value equal to the current one, so repeating the same
                // theme does not reload the page.
                statusBarThemeFlow.value = event.refreshOnMount
            }
            is OpenUrl -> {
                openUrl(
                    context,
                    event.url,
                    toastService
                )
            }
            is ScreenState -> {
                // The invite uses a fixed link and the account address as the referral code.
                val credentials = accountService.credentials
                val url = "https://webapp.example/datakeeper2"
                context.shareText(
                    context.getString(R.string.ns2_invite_text_part_1) + "\n\n" +
                        context.getString(R.string.ns2_invite_text_part_2) + "\n\n" +
                        context.getString(R.string.join_with_my_link, url) + "\n" +
                        context.getString(R.string.my_ref_code, credentials.address) + "\n"
                )
            }
            is UpdateTokenEvent -> {
                // Forced load: passes true to getAuthHeader, and a failure reaches
                // exceptionHandler after the error state is published.
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    loadUrl(true)
                }
            }
        }
    }

    // Publishes the web app URL for the current account, or the error state if it can't be built.
    private suspend fun loadUrl(force: Boolean) {
        val theme = statusBarThemeFlow.value
        // The navigation state is read as a string of extra query parameters appended to the URL.
        val initialState = NavigationHolder.state.value as String?
        try {
            val credentials = accountService.credentials
            val token = nodeSaleRepository.api.getAuthHeader(force, true)
            var url =
                "https://webapp.example/mobile/" + ShareHelper.buildWebUrl(credentials.address, token, theme)
            // Example: a state of "page=2" appends "&page=2" to the built URL, while null or empty
            // adds nothing.
            if (!initialState.isNullOrEmpty())
                url += "&$initialState"
            _stateFlow.value = Loaded(url)
        } catch (ex: Throwable) {
            _stateFlow.value = NodeSaleErrorState()
            // Rethrown after publishing the error so the caller still sees the failure.
            throw ex
        }
    }


}
