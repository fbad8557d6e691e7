/*
 * Wraps a GetRealService built from the injected services and republishes its state as a StateFlow
 * starting at GetRealViewModelState.INIT. On creation it requests a node state update and starts a
 * loop that waits for the service's close flow to complete, pauses, then refreshes the service.
 */
package pro.obnedor.checker_node.ui.gr_email

import K8.S_2
import K8.l0_2
import analytics.AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import node.MelraZoService
import toast.ToastService

class GetRealViewModel(
    context: Context,
    private val toastService: ToastService,
    private val melraZoService: MelraZoService,
    analyticService: AnalyticService,
): BaseViewModel() {
    private val getRealService = GetRealService(
        context = context,
        toastService = toastService,
        melraZoService = melraZoService,
        analyticService = analyticService
    )

    init {
        viewModelScope.launch { melraZoService.updateState() }

        viewModelScope.launch(exceptionHandler) {
            // collect() suspends until close completes, so each round is one completed close, then
            // a 500 ms pause, then a refresh; an exception thrown inside ends the loop.
            while (true) {
                getRealService.close.collect()
                delay(500)
                getRealService.refresh()
            }
        }
    }

    val state: StateFlow<GetRealViewModelState> =
        S_2(getRealService.state.flowOn(exceptionHandler), 0).stateIn(
            scope = viewModelScope + exceptionHandler,
            started = l0_2.a,
            initialValue = GetRealViewModelState.INIT
        )
}
