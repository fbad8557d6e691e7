/*
 * Holds the learn task list state and turns row events into launched work. Construction toasts
 * service errors, requests a repository refresh and eagerly starts uiState. The lambdas write
 * loadingLinks and emit continuations and refresh signals through the flows here, and loadingLinks
 * feeds back into uiState.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

import analytics.AnalyticsTracker as AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import billing.MelraZoService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter
import util.openLink
import app.events.WnLearnTaskWatch

internal class LearnTasksViewModel(
    private val context: Context,
    ioDispatcher: CoroutineDispatcher,
    val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter,
    val analyticService: AnalyticService,
) : ObservableStore() {
    /**
     * With no replay or buffer, a refresh signal reaches only the refreshEvents collectors that
     * are active when it is emitted.
     */
    val refreshRequests = MutableSharedFlow<Unit>()
    val refreshEvents: SharedFlow<Unit> = refreshRequests.asSharedFlow()

    // links of the tasks that are currently being processed
    val loadingLinks = MutableStateFlow<List<String>>(emptyList())

    init {
        viewModelScope.launch {
            // The collection lives as long as viewModelScope, and each service error becomes an
            // error toast.
            melraZoService.errors.collect { error -> toastService.showErrorToast(error) }
        }
        melraZoService.learnRepository.refresh()
    }

    /**
     * Each emitted continuation must be resumed once with true or false, and false ends the claim
     * without claiming.
     */
    val confirmRequests = MutableSharedFlow<Continuation<Boolean>>()
    val confirmEvents: SharedFlow<Continuation<Boolean>> = confirmRequests.asSharedFlow()

    /**
     * The task rows' events (LearnEarnNavigationAction): watching opens the video and reports it
     * watched, completing claims the task (after a confirmation once the check period is over).
     */
    fun onEvent(event: LearnEarnMarker) {
        when (event) {
            is WatchWatchTask -> {
                // Tracked first, as the event-routing bag's learn case.
                analyticService.trackEvent(WnLearnTaskWatch(event.data.link))
                // The link opens synchronously here, before the watch report is launched.
                context.openLink(event.data.link, toastService)
                viewModelScope.launch(errorHandler) { WatchLearnTaskLambda(this@LearnTasksViewModel, event.data) }
            }
            is CompleteWatchTask -> viewModelScope.launch(errorHandler) { ClaimLearnTaskLambda(this@LearnTasksViewModel, event.data) }
        }
    }

    /**
     * Stays Loading until the repository first emits a non-null task list, because nulls are
     * filtered out. After that, isLoading is true while refreshing or while any link is loading.
     */
    val uiState: StateFlow<LearnEarnUiState> = combine(
        melraZoService.learnRepository.tasks,
        melraZoService.learnRepository.isRefreshing,
        loadingLinks,
    ) { tasks, isRefreshing, loading ->
        tasks?.let { Loaded(isLoading = isRefreshing || loading.isNotEmpty(), watchTasks = it) }
    }
        .filterNotNull()
        .flowOn(ioDispatcher + exceptionHandler)
        .stateIn(viewModelScope, SharingStarted.Eagerly, Loading)
}
