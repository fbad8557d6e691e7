/*
 * Merges the node session's status and state with local mutable flows into one StateFlow of screen
 * state. Construction starts the task load and session processing, then maps the thirteen flows by
 * position into Loaded. Subscribers see InitialState until the session status is non-null.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.events.EmptyEvent
import app.ui.transfer.ReferralMode
import billing.MelraZoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter

class ShareTasksViewModel(
    private val context: Context,
    defaultDispatcher: CoroutineDispatcher,
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter,
    private val analyticService: EmptyEvent
) : ObservableStore() {
    /**
     * Null until loadShareTask returns; meanwhile the dialog's preselected platform link is empty.
     */
    private val taskState = MutableStateFlow<ShareTaskData?>(null)
    private val isSubmitting = MutableStateFlow(false)
    private val shareMode = MutableStateFlow(ReferralMode.SEND)
    private val linkError = MutableStateFlow<String?>(null)
    private val rewardPoints = MutableStateFlow(0L)
    private val linkText = MutableStateFlow("")
    private val attempts = MutableStateFlow(0)
    /**
     * Starts empty, not null, so Loaded.screenshotUri is an empty string before any selection.
     */
    private val screenshotUri = MutableStateFlow("")
    private val rewardPopup = MutableStateFlow<Long?>(null)
    private val feedbackText = MutableStateFlow<String?>("")
    private val isLinkDialogOpen = MutableStateFlow(false)

    val uiState: StateFlow<ShareState>

    init {
        // Runs concurrently with the setup below, so Loaded can be emitted with a null task first.
        viewModelScope.launch {
            taskState.value = melraZoService.loadShareTask()
        }
        val nodeSession = melraZoService.session
        nodeSession.processSession()
        // Values arrive as an untyped array in argument order, index 0 sessionStatus to 12
        // isLinkDialogOpen; adding or reordering a flow shifts the indices and breaks the casts at
        // runtime.
        uiState = combine(
            nodeSession.sessionStatus,
            nodeSession.nodeState,
            taskState,
            isSubmitting,
            shareMode,
            linkError,
            rewardPoints,
            linkText,
            attempts,
            screenshotUri,
            rewardPopup,
            feedbackText,
            isLinkDialogOpen
        ) { values ->
            // Nothing is emitted until the node session reports a status.
            if (values[0] == null) {
                null
            } else {
                val task = values[2] as ShareTaskData?
                val linkText = values[7] as String
                val screenshotUri = values[9] as String
                // linkText and screenshotUri feed both the dialog's EnterLinkState and Loaded
                // itself, so both copies match per emission.
                Loaded(
                    isLoading = values[3] as Boolean,
                    task = task,
                    showRewardPopup = values[10] as Long?,
                    enterLinkDialogState = EnterLinkDialogState(
                        isOpen = values[12] as Boolean,
                        enterLinkStepState = EnterLinkState(
                            link = linkText,
                            preselectedPlatformWebsite = task?.selectedPlatformLink.orEmpty(),
                            screenshotUri = screenshotUri
                        )
                    ),
                    screenshotUri = screenshotUri,
                    linkText = linkText
                )
            }
        }.filterNotNull()
            .flowOn(defaultDispatcher + exceptionHandler)
            .stateIn(viewModelScope, SharingStarted.Lazily, InitialState)
    }

    companion object {
        /**
         * A null selectedPlatform or null social both give an empty string, so callers never see
         * null.
         */
        val ShareTaskData.selectedPlatformLink: String
            get() = selectedPlatform?.social.orEmpty()
    }
}
