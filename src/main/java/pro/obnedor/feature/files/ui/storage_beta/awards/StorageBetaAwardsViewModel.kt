/*
 * Builds the awards screen state from the network repository reached by casting the injected
 * service to its implementation. Init starts an achievements load in a coroutine, starts the
 * loading tasks, then combines non-null achievements, the tasks-loading flag and notifications
 * into LoadedState. The combined flow is shared eagerly in viewModelScope and starts as
 * ErrorState(false) until achievements first arrive.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards

import androidx.lifecycle.viewModelScope
import billing.MelraZoService
import app.account.AppServices as CheckerNodeServiceImpl
import app.content.ObservableStore
import app.events.EmptyEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter

public class StorageBetaAwardsViewModel(
    defaultDispatcher: CoroutineDispatcher,
    analyticService: EmptyEvent,
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter,
) : ObservableStore() {

    val state: StateFlow<AwardsState>

    init {
        // Both casts require melraZoService to be that implementation; any other type makes
        // construction throw.
        viewModelScope.launch {
            (melraZoService as CheckerNodeServiceImpl).networkService.loadAchievements()
        }
        // The repository is only reachable through the service implementation.
        val repository = (melraZoService as CheckerNodeServiceImpl).networkService
        repository.startLoadingTasks()
        val combined = combine(
            repository.achievements.filterNotNull(),
            repository.tasksLoading,
            repository.notifications,
        ) { achievements, tasksLoading, _ ->
            LoadedState(tasksLoading, achievements)
        }
        // Upstream work runs on defaultDispatcher, and Eagerly starts collecting at construction
        // rather than waiting for a subscriber.
        state = combined
            .flowOn(defaultDispatcher + exceptionHandler)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ErrorState(false))
    }

}
