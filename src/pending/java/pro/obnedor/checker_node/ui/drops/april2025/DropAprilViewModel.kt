/*
 * Builds the April drop screen state from six sources: the node balance, its settled flag, the
 * played mini-games and three busy flags. It also starts a balance refresh when created. All six
 * sources feed one combine on the default dispatcher, so a change in any of them yields a new
 * state object.
 */
package pro.obnedor.checker_node.ui.drops.april2025

import K8.S_2
import K8.l0_2
import analytics.AnalyticService
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import dispatchers.DefaultDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import node.MelraZoService
import toast.ToastService

internal class DropAprilViewModel(
    defaultDispatcher: DefaultDispatcher,
    private val melraZoService: MelraZoService,
    private val toastService: ToastService,
    analyticService: AnalyticService,
) : BaseViewModel() {

    /**
     * Each busy flag starts false and is copied into the matching isBusy field of the state.
     */
    private val isBusyOne = MutableStateFlow(false)
    private val isBusyTwo = MutableStateFlow(false)
    private val isBusyThree = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            melraZoService.updateNodeBalance()
        }
    }

    /**
     * Values arrive as an untyped array in the order the flows are listed. For example, isBusyTwo
     * is index 4, so reordering the arguments means updating every index and cast below.
     */
    val state: StateFlow<DropAprilViewModelState> = S_2(
        combine(
            melraZoService.nodeBalance.balance,
            melraZoService.nodeBalance.isRegSettledBalance,
            melraZoService.userPlayedMiniGameFlow,
            isBusyOne,
            isBusyTwo,
            isBusyThree,
        ) { values ->
            DropAprilViewModelState(
                balance = values[0],
                isRegSettledBalance = values[1] as Boolean,
                userPlayedMiniGames = values[2],
                isBusyOne = values[3] as Boolean,
                isBusyTwo = values[4] as Boolean,
                isBusyThree = values[5] as Boolean,
            )
        },
        0,
    ).flowOn(defaultDispatcher + exceptionHandler).stateIn(
        scope = viewModelScope,
        started = l0_2.a,
        initialValue = DropAprilViewModelState.INIT,
    )

}
