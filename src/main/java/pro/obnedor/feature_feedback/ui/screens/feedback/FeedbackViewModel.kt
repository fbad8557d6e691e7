package pro.obnedor.feature_feedback.ui.screens.feedback

import app.core.FeedbackClient
import app.transfer3.FileManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import toast.ErrorToastPresenter
import app.content.ObservableStore

/**
 * The UI observes uiState, while isBusy and submitData are plain properties that change without
 * notifying it.
 */
class FeedbackViewModel(
    private val toastService: ErrorToastPresenter,
    private val fileManager: FileManager,
    private val settings: FeedbackClient?,
) : ObservableStore() {
    var isBusy = false

    var submitData: SubmitData = SubmitData()

    /**
     * Starts in EnterData with an empty form.
     */
    private val stateFlow = MutableStateFlow<FeedbackState>(EnterData())

    /**
     * This is a read-only view, so only this class can emit new states.
     */
    val uiState = stateFlow.asStateFlow()
}
