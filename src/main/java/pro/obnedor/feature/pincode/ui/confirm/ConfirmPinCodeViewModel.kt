package pro.obnedor.feature.pincode.ui.confirm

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
}
