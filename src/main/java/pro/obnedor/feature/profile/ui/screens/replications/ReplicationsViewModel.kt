/*
 * Loads totals and per-file data once from the cache use case, maps them into display states, and
 * publishes a screen state that combines them with the selected display mode. The init coroutine
 * writes both lists into the shared data source and then replaces the refresh trigger's value, so
 * the combined flow rebuilds only after both lists are set. Until then the state holds the empty
 * initial value, or whatever the data source held when the flow first ran.
 */
package pro.obnedor.feature.profile.ui.screens.replications

import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReplicationsViewModel(
    defaultDispatcher: CoroutineDispatcher,
    private val dataSource: ReplicationsDataSource,
) : ObservableStore() {

    /**
     * Starts as PERCENTS, matching the mode in the initial state below.
     */
    private val dataType = MutableStateFlow(DataTypeShow.PERCENTS)

    // A new value makes the state be rebuilt from the data source.
    private val refreshTrigger = MutableStateFlow(Any())

    /**
     * Reads the data source on every emission, so lists set without a trigger change stay unseen
     * until the next trigger or mode change.
     */
    val state: StateFlow<ReplicationsScreenState> = combine(
        refreshTrigger,
        dataType,
    ) { _, dataTypeShow ->
        val files = dataSource.cachedFiles
        ReplicationsScreenState(
            dataTypeShow = dataTypeShow,
            filesAll = files.size,
            partsAll = files.sumOf { it.replications.size.toLong() },
            totals = dataSource.cachedTotals,
            files = files,
        )
    }.flowOn(defaultDispatcher + exceptionHandler)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ReplicationsScreenState(DataTypeShow.PERCENTS, 0, 0L, emptyList(), emptyList()),
        )

    init {
        viewModelScope.launch(defaultDispatcher + exceptionHandler) {
            dataSource.cachedTotals = dataSource.fsInfoCacheUseCase.getTotals().map { total ->
                TotalFileState(
                    originKey = total.originKey(),
                    total = total.totalSize,
                    replications = total.replicatedParts.reversed(),
                    percents = total.percentageChunks.reversed(),
                )
            }
            // Files are mapped only after the totals call has returned, because both calls run one
            // after the other in this coroutine.
            dataSource.cachedFiles = dataSource.fsInfoCacheUseCase.getFiles().map { file ->
                FileState(
                    originKey = file.originKey(),
                    fileName = file.file.name,
                    total = file.file.size,
                    replications = file.replicatedParts.reversed(),
                    percents = file.percentageChunks.reversed(),
                )
            }
            // A new Any() never equals the previous value, so the StateFlow emits and the combine
            // runs again.
            refreshTrigger.value = Any()
        }
    }

    /** The table's switch between shares and counts. */
    fun onEvent(show: DataTypeShow) {
        // Setting the mode it already holds emits nothing, because a StateFlow skips equal values.
        dataType.value = show
    }
}

