/*
 * Acts as the lockout step of the unlock flow, showing a countdown and wiping stored credentials
 * when it ends. startTimer starts a CallbackCountDownTimer whose ticks update remainingMillis, and
 * each change republishes LockedState. A TimerFinished event cancels the countdown, zeroes the
 * stored timeout and error count, and clears the account's key, address and password. It then runs
 * PasscodeResetTask on the repository's context.
 */
package pro.obnedor.feature.pincode.ui.unlock

import clock.Clock
import holder.ModuleHolder
import kotlinx.coroutines.withContext
import passcode.PasscodeStore
import app.torsalin.DelayedActionBase
import app.passcode.LockedState
import app.passcode.PinAction as PinEvent
import app.passcode.PinState
import app.passcode.TimerFinished
import app.session.AccountService
import tasks.PasscodeResetTask
import ui.timer.CallbackCountDownTimer

class LockoutTimer(
    clock: Clock,
    pinCodeStore: ModuleHolder,
    accountService: AccountService,
    pinCodeRepository: PasscodeStore
) : DelayedActionBase(6, {}) {

    // This is the only input of buildState; every assignment to it is followed by publishState.
    private var remainingMillis = 0L
    private var timer: CallbackCountDownTimer? = null

    private val clock: Clock
    private val pinCodeStore: ModuleHolder
    private val accountService: AccountService
    private val pinCodeRepository: PasscodeStore

    init {
        this.clock = clock
        this.pinCodeStore = pinCodeStore
        this.accountService = accountService
        this.pinCodeRepository = pinCodeRepository
    }

    override fun buildState(): PinState =
        LockedState(remainingMillis)

    override suspend fun handleEvent(event: PinEvent) {
        // Only TimerFinished is acted on; digit keys and any other event are ignored while locked
        // out.
        if (event is TimerFinished) {
            // Stop the running countdown.
            timer?.cancel()
            timer = null
            // This emits LockedState with whatever remainingMillis the last tick or onFinish left.
            publishState()

            // Reset the stored lockout end time and error count.
            pinCodeStore.passcodeStore.apply {
                // A zero end time and a zero error count mean no lockout is pending on the next
                // start.
                setTimeoutEndTime(0L)
                setErrorNumber(0)
            }

            // Clear the stored account credentials.
            val accountStore = pinCodeRepository.dataSource.storage
            // The credentials live in several places, and all are nulled: the private key, the
            // "address" preference, the cached key bytes, the encrypted "password" entry and the
            // address field; apply() writes the preferences asynchronously.
            accountStore.setPrivateKey(null)
            accountStore.preferences.edit().putString("address", null).apply()
            accountStore.cachedPrivateKeyBytes = null
            accountStore.encryptedPrefs.edit().apply {
                putString("password", null)
                apply()
            }
            accountStore.address = null

            // Run the passcode repository task on its context.
            withContext(pinCodeRepository.scope, PasscodeResetTask(pinCodeRepository, null, 3))
        }
    }

    // This drops the timer reference and zeroes the countdown before the base reset runs.
    override fun reset() {
        timer = null
        remainingMillis = 0L
        super.reset()
    }

    // No PIN is entered on this step, so there is nothing to commit.
    override suspend fun commitPass() {}

    // For example, startTimer(30000) publishes LockedState(30000); ticks then lower the value
    // until onFinish sets it to 0.
    fun startTimer(millis: Long) {
        remainingMillis = millis
        timer = CallbackCountDownTimer(millis, ::onTick, ::onFinish).apply { start() }
        publishState()
    }

    private fun onTick(millisUntilFinished: Long) {
        remainingMillis = millisUntilFinished
        publishState()
    }

    // Finishing only zeroes and publishes the state; the wipe waits for a TimerFinished event.
    private fun onFinish() {
        timer = null
        remainingMillis = 0L
        publishState()
    }
}
