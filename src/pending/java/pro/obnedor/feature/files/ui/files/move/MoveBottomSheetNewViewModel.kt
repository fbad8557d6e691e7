/*
 * Turns user events into coroutine work in viewModelScope, with screen state held in uiState from
 * InitialMoveState onward. Opening a folder and opening the root both resolve to an origin key
 * handed to openOriginKey, while confirming a move starts its own coroutine.
 */
package pro.obnedor.feature.files.ui.files.move

import androidx.lifecycle.viewModelScope

import app.content.ObservableStore as BaseViewModel

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import pro.obnedor.core_compose.elements.content.ContentUiState

import storage.FilesRepository
import storage.FilesRepositoryImpl

class MoveBottomSheetNewViewModel(
    private val repository: FilesRepository,
) : BaseViewModel() {

    /**
     * Starts from InitialMoveState; the flow is mutable and public.
     */
    val uiState = MutableStateFlow(InitialMoveState)
    private var items: List<*>? = null
    private var content: ContentUiState? = null
    private val pending = ArrayList<Any>()

    init {
        viewModelScope.launch(dispatcher) {
        }
    }

    /**
     * Picks a branch by event type, and an event matching no branch does nothing. Root navigation
     * needs the injected repository to be a FilesRepositoryImpl, because any other implementation
     * makes that cast throw ClassCastException.
     */
    fun onEvent(event: MoveEvent) {
        when (event) {
            is OpenFolderEvent -> {
                // Folder and root navigation both end in openOriginKey.
                openOriginKey(event.folder.originKey)
            }

            is OpenRootEvent -> {
                // Only the concrete repository knows the root key
                openOriginKey((repository as FilesRepositoryImpl).rootOriginKey())
            }

            is ConfirmMoveEvent -> {
                viewModelScope.launch(dispatcher) {
                }
            }
        }
    }

    /**
     * Public, and also reached through onEvent. Each call starts a separate coroutine in
     * viewModelScope, which is cancelled when the view model is cleared.
     */
    fun openOriginKey(originKey: String) {
        viewModelScope.launch(dispatcher) {
        }
    }

}
