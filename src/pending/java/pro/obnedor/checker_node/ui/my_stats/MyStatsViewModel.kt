package pro.obnedor.checker_node.ui.my_stats

import androidx.lifecycle.viewModelScope
import app.flow2.l1_2
import app.flow2.s0_2
import app.flow2.y_2
import app.account.AppServices
import app.events.EmptyEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.content.ObservableStore
import pro.obnedor.checker_node.ui.education.ViewModelCoroutine
import billing.MelraZoService
import toast.ErrorToastPresenter

class MyStatsViewModel(
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
    val analyticService: EmptyEvent
) : ObservableStore() {
    val uiState: StateFlow<*>
    
    init {
        // melraZoService must also be an AppServices, or construction fails with
        // ClassCastException.
        val session = (melraZoService as AppServices).statsService
        val sources = arrayOf(session.statsFlow, session.summaryFlow)
        val source = y_2(6, sources, this)
        val flowTransform = s0_2(source, 0)
        val sharingPolicy = l1_2.a
        // uiState reads MyStatsLoadingState until the transformed stats and summary flows emit.
        this.uiState = flowTransform.stateIn(viewModelScope, sharingPolicy, MyStatsLoadingState)
    
        viewModelScope.launch(errorHandler, block = ViewModelCoroutine(this, null, 3))
        // refresh runs only after uiState and the launched coroutine exist.
        session.refresh()
    }
}
