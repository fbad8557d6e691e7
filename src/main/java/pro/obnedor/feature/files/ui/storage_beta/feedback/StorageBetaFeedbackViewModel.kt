/*
 * Holds feedback screen state in a private mutable state flow that starts at the EnterData step
 * and is exposed read-only, so only this class can change it. A SubmitData kept in a private var
 * starts empty.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback

import app.content.ObservableStore
import app.core.FeedbackClient
import app.events.EmptyEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackState
import pro.obnedor.feature_feedback.ui.screens.feedback.SubmitData
import toast.ErrorToastPresenter
import app.transfer3.FileManager

public class StorageBetaFeedbackViewModel(
    private val toastService: ErrorToastPresenter,
    private val fileManager: FileManager,
    private val feedbackApi: FeedbackClient,
    private val analyticService: EmptyEvent,
) : ObservableStore() {
    private var subscriptionData: SubmitData = SubmitData()

    /**
     * EnterData is fully qualified because it is not imported; collectors see this data-entry
     * state first.
     */
    private val _state = MutableStateFlow<FeedbackState>(pro.obnedor.feature_feedback.ui.screens.feedback.EnterData())
    val state: StateFlow<FeedbackState> = _state.asStateFlow()

}
