/*
 * Runs the unlock screen. It builds a PinVerifyState sized by delegateHolder's PIN length and a
 * LockoutTimer, registers both in the Mesh, and exposes the Mesh's transform as uiState. A correct
 * PIN waits, sets "is_unlocked" and zeroes the stored timeout and error count. A wrong PIN makes
 * pinInputFlow emit. Any lockout time still left starts the countdown at once.
 */
package pro.obnedor.feature.pincode.ui.unlock

import app.passcode.PinAction
import androidx.lifecycle.viewModelScope
import clock.Clock
import holder.ModuleHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lockout.LockoutSettings
import passcode.PasscodeStore
import app.passcode.PinCodeState
import app.passcode.PinState
import pro.obnedor.checker_node.ui.tasks.social.TaskSuspendLambda
import app.session.AccountService
import statemachine.Mesh
import toast.ErrorToastPresenter
import app.content.ObservableStore

class UnlockPinCodeViewModel(
    toastService: ErrorToastPresenter,
    clock: Clock,
    pinCodeRepository: PasscodeStore,
    delegateHolder: PasscodeStore,
    measurement: Any?,
    pinCodeStore: ModuleHolder,
    remainingMillis: LockoutSettings,
    stateHolder: Mesh,
    accountService: AccountService
) : ObservableStore() {

    /**
     * This is public because UnlockCoroutine reads the repository's preferences through it.
     */
    val pinCodeRepository: PasscodeStore
    private val measurement: Any?
    private val pinCodeStore: ModuleHolder
    /**
     * This is public because UnlockCoroutine inspects the current step through it.
     */
    val stateHolder: Mesh

    val uiState: StateFlow<PinState>
    /**
     * This is public so UnlockCoroutine can emit on it; with no replay, errors raised while nobody
     * collects are lost.
     */
    val pinInputFlow = MutableSharedFlow<Unit>()
    val pinInputReadOnly: SharedFlow<Unit> =
        pinInputFlow.asSharedFlow()

    private suspend fun handleSuccess() {
        // The pause comes before the unlocked flag is written, so the last state stays visible
        // briefly.
        delay(150L)
        pinCodeRepository.dataSource.context.preferences.edit().putBoolean("is_unlocked", true).apply()
        val passcodeStore = pinCodeStore.passcodeStore
        // Zeroing these after a correct PIN means earlier failures do not count toward a later
        // lockout.
        passcodeStore.setTimeoutEndTime(0L)
        passcodeStore.setErrorNumber(0)
    }

    // Emits an error event unless the lockout timer is the current step.
    private fun handleError() {
        // This only launches, so PinVerifyState's onFailure returns without waiting for the emit.
        viewModelScope.launch { UnlockCoroutine(this@UnlockPinCodeViewModel).notifyError() }
    }

    init {
        this.pinCodeRepository = pinCodeRepository
        this.measurement = measurement
        this.pinCodeStore = pinCodeStore
        this.stateHolder = stateHolder
        // The length comes from delegateHolder, not pinCodeRepository.
        val passLength = delegateHolder.pinCodeLength()
        val transform = PinVerifyState(
            passLength,
            pinCodeRepository,
            ::handleSuccess,
            ::handleError
        )
        val lockoutTimer = LockoutTimer(
            clock,
            pinCodeStore,
            accountService,
            pinCodeRepository
        )
        // The PIN check is registered before the lockout step.
        stateHolder.register(transform)
        stateHolder.register(lockoutTimer)
        val transform2 = stateHolder.transform
        val scope = viewModelScope
        val initialState = PinCodeState()
        uiState = transform2.stateIn(scope, SharingStarted.Eagerly, initialState)

        // If 45000 ms remain and the Mesh's current step is the LockoutTimer, its countdown starts
        // at 45000; otherwise the as? cast yields null and nothing starts.
        val remaining = remainingMillis.remainingLockoutMillis()
        if (remaining > 0L) {
            (stateHolder.current as? LockoutTimer)?.startTimer(remaining)
        }
        // This launched task receives this view model and toastService.
        viewModelScope.launch(block = TaskSuspendLambda(this, toastService, null, 29))
    }

    /**
     * A key of the pad, or the timeout screen's log-out (the first commit's onEvent,
     * ViewModelActionDispatcher case 13): handled by the current step, the PIN check or the lockout.
     */
    fun onEvent(event: PinAction) {
        // The step current when the coroutine runs handles the event; a null state ignores it.
        viewModelScope.launch { stateHolder.state.value?.handleEvent(event) }
    }
}
