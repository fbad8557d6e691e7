/*
 * Drives the reserve screen. A StateFlow merges the node-sale and presale sources, init starts the
 * observers and a first node-sale update, and onEvent turns user events into analytics logs, a
 * refresh, or external links built from the account address and app version. callbacks hands
 * onEvent to the screen together with the toast service.
 */
package pro.obnedor.node_sale.ui.reserve

import analytics.AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import browser.openLink
import config.BuildVars
import core.BaseViewModel
import db.AccountService
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toasts.ToastService
import updater.AsyncNodeSaleUpdater
import updater.AsyncPresaleUpdater

internal class ReserveScreenViewModel(
    private val toastService: ToastService,
    private val analyticService: AnalyticService,
    private val asyncNodeSaleUpdater: AsyncNodeSaleUpdater,
    private val asyncPresaleUpdater: AsyncPresaleUpdater,
    private val context: Context,
    private val accountService: AccountService,
) : BaseViewModel() {

    val callbacks = ReserveScreenCallbacks(toastService, ::onEvent)

    /**
     * Property initializers run in declaration order before init, so this flow is already
     * collecting eagerly when the observers launch. errorsFlow only triggers rebuilds, and Loading
     * holds until all four sources have emitted.
     */
    val uiState = combine(
        asyncNodeSaleUpdater.syncState,
        asyncNodeSaleUpdater.nodeSaleFlow,
        asyncNodeSaleUpdater.errorsFlow,
        asyncPresaleUpdater.presaleState
    ) { syncState, nodeSale, _, presale ->
        ReserveScreenUiState.Data(
            syncState = syncState,
            nodeSaleState = nodeSale,
            presaleState = presale,
        )
    }.filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, ReserveScreenUiState.Loading)

    init {
        val handleError: (Throwable) -> Unit = { toastService.showError(it) }

        viewModelScope.launch {
            asyncNodeSaleUpdater.observeNodeSale(handleError)
        }
        viewModelScope.launch {
            asyncPresaleUpdater.observePresale(handleError)
        }
        viewModelScope.launch {
            toastService.observeToasts(handleError)
        }
        viewModelScope.launch(exceptionHandler) {
            asyncNodeSaleUpdater.update()
        }
    }

    internal fun onEvent(event: ReserveScreenEvent) {
        when (event) {
            is CheckAgreeTermsEvent -> {
                analyticService.log("ns_check_agree_terms")
            }

            is RefreshEvent -> {
                asyncNodeSaleUpdater.refresh()
            }

            is OpenTermsEvent -> {
                val homePage = "https://nodesale.example/terms"
                context.openLink(homePage, toastService)
                analyticService.log("ns_open_agree_terms")
            }

            is ReserveNodesEvent -> {
                val account = accountService.getAccount()
                // Throws synchronously out of onEvent when no version name is set, before any link
                // is opened or anything is logged.
                val versionName = BuildVars.versionName ?: throw RuntimeException("BuildVars not set")

                // Spaces are stripped so the version fits in the query string; for example, "1.4
                // beta" becomes "1.4beta".
                val encodedVersion = versionName.replace(" ", "")

                val nodeCount = event.nodeCount

                // For 3 nodes and version "1.4beta", this yields
                // buy?v=1.4beta&a=<address>&node_count=3&uid=Android, with the address inserted
                // exactly as AccountService returns it.
                val link = "https://nodesale.example/buy?v=$encodedVersion&a=${account.address}" +
                    "&node_count=$nodeCount&uid=Android"

                context.openLink(link, toastService)

                // The node count is logged as a string parameter, and only after the link has been
                // handed to openLink.
                analyticService.log(
                    name = "ns_reserve_node",
                    param = "count" to nodeCount.toString(),
                )
            }

            is OpenBulkReservationEvent -> {
                val account = accountService.getAccount()
                val link = "https://nodesale.example/reserve/mass-calc" +
                    "?a=${account.address}"
                context.openLink(link, toastService)
                analyticService.log("ns_open_bulk_reservation")
            }
        }
    }
}
