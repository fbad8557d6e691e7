/*
 * Turns cached analytics data into a screen-state stream. `combine` rebuilds the state whenever
 * the refresh trigger or the files/replications toggle changes. At construction it loads the cache
 * on the given dispatcher, then bumps the trigger so the state picks up the new lists. Each value
 * from the inherited errors stream is passed to the toast presenter.
 */
package pro.obnedor.feature.profile.ui.screens.analytics

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter

class AnalyticsViewModel(
    dispatcher: CoroutineDispatcher,
    private val toastService: ErrorToastPresenter,
    private val analyticsCache: AnalyticsDataHolder
) : ObservableStore() {

    private val replicationShowState = MutableStateFlow(ReplicationShow.FILES)

    // Emitting a new value forces the screen state to be rebuilt from the cache.
    private val refreshTrigger = MutableStateFlow<Any>(Any())

    /**
     * Started eagerly, so a first state is built at construction from the still-empty cache,
     * before load finishes.
     */
    val state = combine(
        refreshTrigger,
        replicationShowState
    ) { _, show ->

        val replications = if (show == ReplicationShow.FILES) {
            analyticsCache.fsInfoList
        } else {
            analyticsCache.replicationList
        }

        AnalyticsScreenState(
            contractVersion = analyticsCache.totalCountState,
            actualVersion = analyticsCache.replicationCountState,
            replicationShow = show,
            totalCount = replications.size.toLong(),
            replications = replications,
            versions = analyticsCache.versionList
        )
    }.flowOn(
        dispatcher + exceptionHandler
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        AnalyticsScreenState()
    )

    init {

        viewModelScope.launch {
            errors.asFlow().collect { error ->
                toastService.showErrorToast(error)
            }
        }

        viewModelScope.launch(
            context = dispatcher + exceptionHandler
        ) {
            analyticsCache.load()
            // A fresh `Any` never equals the previous value, so the StateFlow emits and the state
            // is rebuilt. Reassigning the same object would be dropped.
            refreshTrigger.value = Any()
        }
    }

    /** The screen's toggle between the files and their replications. */
    fun onEvent(event: AnalyticsEvent) {
        // Any other event is ignored.
        if (event is ChangeReplicationShow) replicationShowState.value = event.show
    }
}

/** Shows the files or the replications list. */
data class ChangeReplicationShow(val show: ReplicationShow) : AnalyticsEvent

