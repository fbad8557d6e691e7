package pro.obnedor.node_sale.ui.referrals

import analytics.AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import db.AccountService
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toasts.ToastService
import updater.AsyncNodeSaleUpdater
import updater.AsyncPresaleUpdater

/**
 * Feeds the referrals screen a StateFlow built from node-sale sync state, the node-sale value, its
 * error stream and presale state. Before that, init starts the presale and toast observers and one
 * node-sale update. The update runs under exceptionHandler, and the observers report failures
 * through toastService.showError.
 */
class ReferralsViewModel(
    private val toastService: ToastService,
    analyticService: AnalyticService,
    private val asyncNodeSaleUpdater: AsyncNodeSaleUpdater,
    private val asyncPresaleUpdater: AsyncPresaleUpdater,
    context: Context,
    accountService: AccountService
) : BaseViewModel() {

    val uiState: StateFlow<ReferralsUiState>

    init {
        val handleError: (Throwable) -> Unit = { toastService.showError(it) }

        viewModelScope.launch {
            asyncPresaleUpdater.observePresale(handleError)
        }
        viewModelScope.launch {
            toastService.observeToasts(handleError)
        }
        viewModelScope.launch(exceptionHandler) {
            asyncNodeSaleUpdater.update()
        }

        // Kotlin permits assigning this val in init after the launches. The state stays Loading
        // until all four sources have emitted. nodeSale is passed through unchanged, so Data can
        // carry a null node-sale value.
        uiState = combine(
            asyncNodeSaleUpdater.syncState,
            asyncNodeSaleUpdater.nodeSaleFlow,
            asyncNodeSaleUpdater.errorsFlow,
            asyncPresaleUpdater.presaleState,
        ) { syncState, nodeSale, _, presale ->
            ReferralsUiState.Data(
                syncState = syncState,
                nodeSaleState = nodeSale,
                presaleState = presale,
            )
        }.filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, ReferralsUiState.Loading)
    }

}
