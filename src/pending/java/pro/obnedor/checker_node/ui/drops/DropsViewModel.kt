/*
 * Holds the drops screen state, built from the node balance and its settled flag. On creation it
 * starts two independent coroutines: one refreshes the balance and one saves the push token. The
 * state pipeline runs on the default dispatcher with exceptionHandler and starts from
 * DropsViewModelState.INIT.
 */
package pro.obnedor.checker_node.ui.drops

import K8.S_2
import K8.l0_2
import analytics.AnalyticService
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import dispatchers.DefaultDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import node.MelraZoService
import toast.ToastService

internal class DropsViewModel(
    defaultDispatcher: DefaultDispatcher,
    private val melraZoService: MelraZoService,
    private val toastService: ToastService,
    analyticService: AnalyticService,
) : BaseViewModel() {

    init {
        viewModelScope.launch {
            melraZoService.updateNodeBalance()
        }

        viewModelScope.launch(exceptionHandler) {
            melraZoService.saveFirebaseTokenAndHideNotif()
        }
    }

    /**
     * The lambda form of combine hands back an untyped array in argument order, so values[1] needs
     * a cast and swapping the two flows would swap the indexes.
     */
    val state: StateFlow<DropsViewModelState> = S_2(
        combine(
            melraZoService.nodeBalance.balance,
            melraZoService.nodeBalance.isRegSettledBalance,
        ) { values ->
            DropsViewModelState(
                balance = values[0],
                isRegSettledBalance = values[1] as Boolean,
            )
        },
        0,
    ).flowOn(defaultDispatcher + exceptionHandler).stateIn(
        scope = viewModelScope,
        started = l0_2.a,
        initialValue = DropsViewModelState.INIT,
    )
}
