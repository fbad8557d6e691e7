package pro.obnedor.feature.pincode.ui.confirm

import app.passcode.PinErase
import app.passcode.PinDigit
import app.passcode.PinAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.content.ObservableStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.logDebug
import passcode.PasscodeStore
import pininput.PinCodeInput
import app.passcode.PinCodeState
import kotlinx.coroutines.delay
import pro.obnedor.checker_node.ui.tasks.social.TaskSuspendLambda
import pro.obnedor.core.navigation.AppDestinations
import toast.ErrorToastPresenter

class ConfirmPinCodeViewModel(
    val savedState: SavedStateHandle,
    toastService: ErrorToastPresenter,
    val pinCodeRepository: PasscodeStore,
    config: PasscodeStore
) : ObservableStore() {

    /**
     * At most one timeout job at a time; restartTimeout cancels the previous one before launching.
     */
    var timeoutJob: Job? = null
    val resultFlag = MutableStateFlow(false)
    val pinInput = PinCodeInput(config.pinCodeLength())
    val events = MutableSharedFlow<Unit>()
    val eventsFlow = events.asSharedFlow()
    /**
     * resultFlag true means the last check failed; it is combined with the input through builder
     * kind 0.
     */
    val uiState = combine(
        resultFlag,
        pinInput.state,
        PinCodeStateBuilder(0)
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        PinCodeState()
    )


    init {
        viewModelScope.launch(block = TaskSuspendLambda(this, toastService, null, 24))
        restartTimeout()
    }

    /**
     * Cancelling the channel stored under this screen's route tag wakes its awaitResult caller
     * with false.
     */
    override fun onCleared() {
        val confirmPinCode = savedState.toRoute<AppDestinations.ConfirmPinCode>()
        val tag = confirmPinCode.tag
        PinCodeAwaitRegistry.pendingAwaits.remove(tag)?.cancel()
    }

    fun restartTimeout() {
        logDebug("update timeout timer", "Confirm")
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch { delay(60_000L); events.emit(Unit) }
    }

    /**
     * A key of the pad (the first commit's onEvent, ViewModelActionDispatcher case 10): a digit that
     * fills the PIN starts the check; the erase key takes the last digit back. A digit also clears
     * the last check's error.
     */
    fun onEvent(event: PinAction) {
        if (event is PinDigit) {
            resultFlag.value = false
            if (pinInput.addDigit(event.value)) {
                viewModelScope.launch(exceptionHandler) { checkPin() }
            }
        } else if (event is PinErase) {
            pinInput.removeDigit()
        }
    }

    /**
     * The check of a filled PIN (ConfirmPinSuspendLambda, absent in the first commit) against the
     * store, which keeps it as the digits array reads ("[1, 2, 3, 4, 5, 6]"): a match sends true to
     * the caller waiting under the route's tag and leaves the screen; a mismatch shows the error,
     * then clears the entry.
     */
    private suspend fun checkPin() {
        if (pinCodeRepository.check(pinInput.buffer.contentToString())) {
            val tag = savedState.toRoute<AppDestinations.ConfirmPinCode>().tag
            PinCodeAwaitRegistry.pendingAwaits.remove(tag)?.send(true)
            events.emit(Unit)
        } else {
            resultFlag.value = true
            delay(500)
            pinInput.reset()
        }
    }
}
