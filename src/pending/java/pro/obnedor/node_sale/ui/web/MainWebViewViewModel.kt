/*
 * Handles web-view events. Page loading, opening and reloading are delegated to NodeSaleRepository
 * on the IO dispatcher. Sharing opens a link, and the toast event shows a clipboard message with a
 * bonus link. uiState is exposed from a MutableStateFlow that starts as Idle.
 */
package pro.obnedor.node_sale.ui.web

import analytics.AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import browser.openLink
import core.BaseViewModel
import db.AccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nodesale.NodeSaleRepository
import pro.obnedor.checker_node.R
import toasts.ToastService
import widget.Toaster

class MainWebViewViewModel(
    private val context: Context,
    analyticService: AnalyticService,
    private val accountService: AccountService,
    private val nodeSaleRepository: NodeSaleRepository,
    private val toastService: ToastService,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<MainWebViewState>(MainWebViewState.Idle)
    /**
     * stateIn with Eagerly republishes mutableState as a read-only StateFlow that starts at Idle.
     */
    val uiState = mutableState
        .stateIn(viewModelScope, SharingStarted.Eagerly, MainWebViewState.Idle)

    fun onEvent(event: MainWebViewEvent) {
        when (event) {
            is LoadPageEvent -> {
                // Each event starts its own coroutine, so repeated loads or reloads run
                // concurrently and in no fixed order. Failures are passed to exceptionHandler
                // instead of reaching the caller.
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    nodeSaleRepository.loadPage(command = event.command, target = event.target)
                }
            }

            is OpenUrlEvent -> {
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    nodeSaleRepository.openUrl(url = event.url, customTabs = event.customTabs)
                }
            }

            is ReloadEvent -> {
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    nodeSaleRepository.reloadPage(command = event.command, target = event.target)
                }
            }

            is ShareUrlEvent -> {
                // Runs on the caller's thread without a coroutine, unlike the repository events.
                context.openLink(event.url, toastService)
            }
            is ToastMessageEvent -> {
                accountService.getAccount()
                val toast = context.getString(R.string.main_webview_toast_copied_to_clipboard)
                val toastMessage = context.getString(R.string.ns_get_ns_bonus_message)
                val toastWithBonus = "$toastMessage https://nodesale.example/datakeeper1"

                // The text is the copied-to-clipboard string, a blank line, and then the bonus
                // message followed by its link and a trailing newline.
                Toaster.show(
                    context,
                    "$toast\n\n$toastWithBonus\n"
                )
            }
        }
    }
}
