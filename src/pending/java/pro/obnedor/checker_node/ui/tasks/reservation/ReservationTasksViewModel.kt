/*
 * Holds the state of the reservation tasks screen. On creation it launches reservationTasksLoop in
 * viewModelScope and passes it the local state flows together with the service and updater task
 * flows. uiState combines the service's reservationTasks, the updater's downloading and reserved
 * task flows, and the local flows into one ReservationTasksUiState. That state is computed on the
 * default dispatcher and shared eagerly, starting from Initial.
 */
package pro.obnedor.checker_node.ui.tasks.reservation

import analytics.AnalyticService
import androidx.lifecycle.viewModelScope
import checker.AsyncCheckerNodeUpdater
import checker.CheckerNodeService
import checkerservice.CheckerNodeServiceImpl
import core.BaseViewModel
import dispatcher.DefaultDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ToastService

class ReservationTasksViewModel(
    defaultDispatcher: DefaultDispatcher,
    private val melraZoService: CheckerNodeService,
    private val toastService: ToastService,
    private val analyticService: AnalyticService,
    private val asyncMelraZoUpdater: AsyncCheckerNodeUpdater,
) : BaseViewModel() {

    /**
     * A default Channel is rendezvous, and receiveAsFlow hands each element to only one collector.
     */
    private val eventChannel = Channel<Unit>()
    private val eventFlow = eventChannel.receiveAsFlow()
    private val isLoading = MutableStateFlow(false)
    private val isUpdating = MutableStateFlow(false)
    private val selectedReservation = MutableStateFlow<ReservationTasksUiState?>(null)
    private val isSaving = MutableStateFlow(false)
    private val isProcessing = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            reservationTasksLoop(
                eventFlow = eventFlow,
                isLoading = isLoading,
                isUpdating = isUpdating,
                reservationTasks = (melraZoService as CheckerNodeServiceImpl).reservationTasks,
                isSavingFile = isSaving,
                isProcessing = isProcessing,
                selectedReservation = selectedReservation,
                melraZoService = melraZoService,
                toastService = toastService,
                analyticService = analyticService,
                downloadingTasks = asyncMelraZoUpdater.downloadingTasks,
                reservedTasks = asyncMelraZoUpdater.reservedTasks,
            )
        }
    }

    /**
     * With more than five flows, combine passes an array whose indices follow the argument order
     * below. Any reordering of arguments must be matched in the index lookups.
     */
    val uiState = combine(
        (melraZoService as CheckerNodeServiceImpl).reservationTasks,
        isLoading,
        selectedReservation,
        asyncMelraZoUpdater.downloadingTasks,
        asyncMelraZoUpdater.reservedTasks,
        isSaving,
        isProcessing,
        isUpdating,
    ) { values ->
        @Suppress("UNCHECKED_CAST")
        val result = values[0] as Result<Map<*, *>>
        // A failed Result becomes an empty task list via getOrDefault. isGettingFile is read from
        // isSaving at index 5, and the two updater flows at indices 3 and 4 are passed through
        // uncast.
        ReservationTasksUiState(
            reservedTasks= result.getOrDefault(mapOf()).values.toList(),
            selectedReservation= values[2] as ReservationTasksUiState?,
            isLoading= values[1] as Boolean,
            isGettingFile= values[5] as Boolean,
            downloadingTasks= values[3],
            reservedTasksRuntime= values[4],
            isProcessing= values[6] as Boolean,
            isUpdating= values[7] as Boolean,
        )
    }.flowOn(defaultDispatcher + exceptionHandler)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ReservationTasksUiState.Initial)
}
