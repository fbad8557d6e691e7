package pro.obnedor.feature.pincode.ui.change

import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.tasks2.DelegateHolder
import app.flow2.s0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import passcode.PasscodeStore
import torsalin.CreatePinCodeStateHolder
import app.torsalin.RepeatPassAction
import pinbuffer.PinCodeBuffer
import app.passcode.PinCodeState
import pro.obnedor.feature.files.ui.files.FilesNavigatorFunction
import steps.PinCodeSteps
import toast.ErrorToastPresenter

/**
 * Steps are registered in order: the check against the stored code, then creating the new code and
 * repeating it. Only the last two share one buffer.
 */
class ChangePinCodeViewModel(
    toastService: ErrorToastPresenter,
    pinCodeRepository: PasscodeStore,
    config: DelegateHolder,
    val steps: PinCodeSteps
) : ObservableStore() {

    val currentStep: Flow<*>
    val uiState: StateFlow<*>

    init {
        // Общий буфер для ввода нового кода и его повтора
        val buffer = PinCodeBuffer(2)
        val verifyHolder = ChangePinCodeStateHolder(
            config.pinCodeLength(),
            PinCodeStateListener(this),
            pinCodeRepository
        )
        val createHolder = CreatePinCodeStateHolder(buffer, PinCodeStateListener(this))
        val repeatHolder = RepeatPassAction(
            buffer,
            FilesNavigatorFunction(22),
            PinCodeChangedCoroutine(pinCodeRepository, toastService, this)
        )
        currentStep = s0_2(steps.current, 5)
        // Registration order is step order; steps().next() in the check step moves on to creating
        // the new code.
        steps.add(verifyHolder)
        steps.add(createHolder)
        steps.add(repeatHolder)
        // Started eagerly with an empty PinCodeState, so uiState has a value before any step
        // publishes.
        uiState = s0_2(steps.states, 4).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PinCodeState()
        )
    }

    /**
     * Emitted both by the step listeners and after the new code is saved.
     */
    val events = MutableSharedFlow<Unit>()
    val eventsFlow = events.asSharedFlow()
}
