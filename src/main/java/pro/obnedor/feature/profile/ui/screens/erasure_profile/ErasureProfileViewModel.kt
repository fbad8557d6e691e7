package pro.obnedor.feature.profile.ui.screens.erasure_profile

import androidx.lifecycle.viewModelScope
import app.events.EmptyEvent
import analytics.AnalyticsTracker
import app.events.ErasureProfileSaved
import app.content.ObservableStore as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logout.StorageRepositoryHolder
import message.MessageParser

class ErasureProfileViewModel(
    private val erasureRepository: StorageRepositoryHolder,
    private val walletService: MessageParser,
    private val analyticService: EmptyEvent,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<ErasureProfileState>(InitState.INSTANCE)

    val uiState = mutableState

    /**
     * Reads the stored parity shard count; an unmatched count uses DEFAULT's slider position, while
     * the stored count itself is still what goes into the state.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            val parityShards = walletService(null)
            val item = ErasureProfileItem.entries.firstOrNull { it.parityShards == parityShards }
                ?: ErasureProfileItem.DEFAULT
            mutableState.value = LoadedState(item.ratio, parityShards, parityShards)
        }
    }

    /** The slider moves the draft to the nearest profile; the saved count stays. */
    fun onEvent(event: ErasureProfileEvent) {
        val state = mutableState.value as? LoadedState ?: return
        if (event is SliderChanged) {
            val item = ErasureProfileItem.nearest(event.position)
            mutableState.value = LoadedState(event.position, state.savedParityShards, item.parityShards)
        }
    }

    /** Stores the draft count for the next uploads and reports it. */
    fun save() {
        val state = mutableState.value as? LoadedState ?: return
        walletService(state.draftParityShards)
        (analyticService as? AnalyticsTracker)?.trackEvent(ErasureProfileSaved(state.draftParityShards))
        mutableState.value = LoadedState(state.sliderPosition, state.draftParityShards, state.draftParityShards)
    }
}
