package pro.obnedor.feature.profile.ui.screens.erasure_profile

import androidx.lifecycle.viewModelScope
import app.events.EmptyEvent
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

    private val mutableState = MutableStateFlow<InitState>(InitState)

    val uiState = mutableState

    /**
     * One coroutine runs the three calls in sequence, so each starts only after the previous
     * returns; uiState stays InitState throughout.
     */
    init {
        viewModelScope.launch(launchContext) {
            erasureRepository.invoke()
            analyticService()
            walletService(null)
        }
    }
}
