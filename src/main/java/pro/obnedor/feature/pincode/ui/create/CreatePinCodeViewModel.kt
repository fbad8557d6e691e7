/*
 * Drives the PIN-creation screen. It registers two steps with the shared Mesh: a PassSubmitState
 * and then a RepeatPassAction, both holding one PassStore. The Mesh's transform flow becomes
 * uiState, and onEvent hands each pad key to whichever step the Mesh reports as current.
 */
package pro.obnedor.feature.pincode.ui.create

import app.passcode.PinAction
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import passcode.PasscodeStore
import app.torsalin.PassSubmitState
import app.torsalin.RepeatPassAction
import app.passcode.PinCodeState
import app.passcode.PinState
import pro.obnedor.checker_node.ui.tasks.social.TaskSuspendLambda
import pro.obnedor.storage.data.repository.AppStateRepository
import statemachine.Mesh
import steps.requireStep
import app.passdata.PassStore
import app.content.ObservableStore

class CreatePinCodeViewModel(
    appConfigRepository: AppStateRepository,
    pinCodeRepository: PasscodeStore,
    stateHolder: Mesh
) : ObservableStore() {

    private val appConfigRepository: AppStateRepository
    val pinCodeRepository: PasscodeStore
    private val stateHolder: Mesh

    val uiState: StateFlow<PinState>

    init {
        this.appConfigRepository = appConfigRepository
        this.pinCodeRepository = pinCodeRepository
        this.stateHolder = stateHolder

        // Both steps share the same store.
        val passStore = PassStore()
        stateHolder.register(PassSubmitState(passStore, {}))
        // The second step's callback calls requireStep(this).next() to move the flow on; the
        // PassSubmitState above gets an empty callback, so nothing runs when it finishes.
        stateHolder.register(
            RepeatPassAction(passStore, { requireStep(this).next() }, TaskSuspendLambda(this, null, 26))
        )
        val transform = stateHolder.transform
        val scope = viewModelScope
        val initialState = PinCodeState()
        // Eagerly starts collecting at once in viewModelScope, so uiState holds the empty
        // PinCodeState() until transform emits, and it stays current even with no collectors.
        uiState = transform.stateIn(scope, SharingStarted.Eagerly, initialState)
    }

    /**
     * This is the Mesh's current-step flow; while its value is null, onEvent does nothing.
     */
    val events = stateHolder.state

    /**
     * A key of the pad (the first commit's onEvent, ViewModelActionDispatcher case 11): handled by
     * the current step.
     */
    fun onEvent(event: PinAction) {
        // This is launched because handleEvent suspends; events.value is read inside the
        // coroutine, so the step current at that moment gets the key.
        viewModelScope.launch { events.value?.handleEvent(event) }
    }
}
