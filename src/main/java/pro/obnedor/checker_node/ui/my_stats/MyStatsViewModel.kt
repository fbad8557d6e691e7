/*
 * Builds the my-stats screen state by merging the stats service's two flows into one StateFlow
 * that starts as MyStatsLoadingState. It then launches a view-model coroutine and asks the service
 * to refresh.
 */
package pro.obnedor.checker_node.ui.my_stats

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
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
        // combine waits until both flows have emitted at least once. After that, each new value
        // from either flow passes the latest pair, as an array, to myStatsState.
        val source = combine(*sources) { myStatsState(it) }
        // Null results from myStatsState are dropped, so uiState keeps its previous state instead
        // of going null.
        val flowTransform = source.filterNotNull()
        val sharingPolicy = SharingStarted.Eagerly
        this.uiState = flowTransform.stateIn(viewModelScope, sharingPolicy, MyStatsLoadingState)
    
        viewModelScope.launch(errorHandler, block = ViewModelCoroutine(this, null, 3))
        session.refresh()
    }
}
