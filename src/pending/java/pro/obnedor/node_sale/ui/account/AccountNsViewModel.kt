/*
 * Builds the account screen's state by merging node-sale sync state, the node-sale value, its
 * error stream, the checker server model and presale state into one StateFlow. Init then starts
 * the node-sale, presale and toast observers and one node-sale update. Observer failures are shown
 * as error toasts, while the update coroutine runs under the base class's exceptionHandler.
 */
package pro.obnedor.node_sale.ui.account

import analytics.AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import checker.CheckerNodeService
import core.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toasts.ToastService
import updater.AsyncNodeSaleUpdater
import updater.AsyncPresaleUpdater

class AccountNsViewModel(
    context: Context,
    private val asyncNodeSaleUpdater: AsyncNodeSaleUpdater,
    private val asyncPresaleUpdater: AsyncPresaleUpdater,
    private val toastService: ToastService,
    melraZoService: CheckerNodeService,
    analyticService: AnalyticService,
) : BaseViewModel() {

    val uiState: StateFlow<AccountNsUiState>

    init {
        // combine waits until all five sources have emitted once, then rebuilds Data on any
        // change. The errorsFlow value is dropped, but its emissions still trigger a rebuild. With
        // Eagerly, collection starts at construction, and Loading stays until the first combined
        // value.
        uiState = combine(
            asyncNodeSaleUpdater.syncState,
            asyncNodeSaleUpdater.nodeSaleFlow,
            asyncNodeSaleUpdater.errorsFlow,
            melraZoService.checkerSourceModelFlow,
            asyncPresaleUpdater.presaleState
        ) { syncState, nodeSale, _, checkerSourceModel, presaleState ->

            AccountNsUiState.Data(
                syncState = syncState,
                nodeSaleInitied = nodeSale != null,
                presaleState = presaleState,
                isServersInited = checkerSourceModel.isServersInited
            )

        }.filterNotNull()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                AccountNsUiState.Loading
            )

        // Shared by the three observer launches below, so every failure they report becomes an
        // error toast.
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
}
