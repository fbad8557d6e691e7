/*
 * Assembles the PIN-change flow from three holders registered with the step machine in order: the
 * current-PIN check, entry of the new PIN, and its repeat. Key presses go to whichever step is
 * current, uiState mirrors the step machine's states, and events carries the signal that both the
 * reset listener and the save callback emit.
 */
package pro.obnedor.feature.pincode.ui.change

import app.passcode.PinAction
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import passcode.PasscodeStore
import app.torsalin.PassSubmitState as CreatePinCodeStateHolder
import app.torsalin.RepeatPassAction
import app.passdata.PassStore as PinCodeBuffer
import app.passcode.PinCodeState
import steps.requireStep
import statemachine.Mesh as PinCodeSteps
import toast.ErrorToastPresenter

class ChangePinCodeViewModel(
    toastService: ErrorToastPresenter,
    pinCodeRepository: PasscodeStore,
    config: PasscodeStore,
    val steps: PinCodeSteps
) : ObservableStore() {

    val currentStep: Flow<*>
    val uiState: StateFlow<*>

    init {
        // Общий буфер для ввода нового кода и его повтора
        val buffer = PinCodeBuffer()
        val verifyHolder = ChangePinCodeStateHolder(
            config.pinCodeLength(),
            PinCodeStateListener(this),
            pinCodeRepository
        )
        val createHolder = CreatePinCodeStateHolder(buffer, PinCodeStateListener(this))
        val repeatHolder = RepeatPassAction(
            buffer,
            { requireStep(this).next() },
            PinCodeChangedCoroutine(pinCodeRepository, toastService, this)
        )
        currentStep = steps.state
        steps.add(verifyHolder)
        steps.add(createHolder)
        steps.add(repeatHolder)
        // Eager sharing keeps uiState collecting from creation, showing an empty PinCodeState
        // until the first step state arrives.
        uiState = steps.states.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PinCodeState()
        )
    }

    /**
     * Declared below init, so it is assigned only after init runs; the callbacks built there reach
     * it only when they fire later. Because there is no replay, an emission made while nothing
     * collects is lost.
     */
    val events = MutableSharedFlow<Unit>()
    val eventsFlow = events.asSharedFlow()

    /**
     * A key of the pad (the first commit's onEvent, ViewModelActionDispatcher case 9): handled by
     * the current step.
     */
    fun onEvent(event: PinAction) {
        // With no current step, the key is dropped.
        viewModelScope.launch { steps.state.value?.handleEvent(event) }
    }
}
