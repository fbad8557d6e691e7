package pro.obnedor.feature.pincode.ui.create

import androidx.lifecycle.viewModelScope
import app.flow2.s0_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import passcode.PasscodeStore
import app.torsalin.PassSubmitState
import app.torsalin.RepeatPassAction
import app.passcode.PinCodeState
import app.passcode.PinState
import pro.obnedor.checker_node.ui.tasks.social.TaskSuspendLambda
import pro.obnedor.feature.files.ui.files.FilesNavigatorFunction
import pro.obnedor.storage.data.repository.AppStateRepository
import statemachine.Mesh
import store.PassStore
import app.content.ObservableStore

/**
 * Sets up PIN creation as two steps on one Mesh, a submit step and a repeat step, and exposes the
 * current step's state as uiState.
 */
class CreatePinCodeViewModel(
    appConfigRepository: AppStateRepository,
    pinCodeRepository: PasscodeStore,
    stateHolder: Mesh
) : ObservableStore() {

    private val appConfigRepository: AppStateRepository
    private val pinCodeRepository: PasscodeStore
    private val stateHolder: Mesh

    val uiState: StateFlow<PinState>

    init {
        this.appConfigRepository = appConfigRepository
        this.pinCodeRepository = pinCodeRepository
        this.stateHolder = stateHolder

        // Both steps share the same store.
        val passStore = PassStore(2)
        stateHolder.register(PassSubmitState(passStore, FilesNavigatorFunction(23)))
        stateHolder.register(
            RepeatPassAction(passStore, FilesNavigatorFunction(24), TaskSuspendLambda(this, null, 26))
        )
        val transform = stateHolder.transform
        val scope = viewModelScope
        val initialState = PinCodeState()
        // Eagerly starts collecting in viewModelScope at construction, so uiState begins as an
        // empty PinCodeState() and keeps updating even with no collectors.
        uiState = s0_2(transform, 6).stateIn(scope, SharingStarted.Eagerly, initialState)
    }

    /**
     * Declared after init, so it is built only once both steps have been registered.
     */
    val events = s0_2(stateHolder.state, 7)
}
