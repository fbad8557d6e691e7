/*
 * Provides two helpers for UnlockPinCodeViewModel. clearPinAndUnlock empties the entered digits
 * when the PIN step is current, waits, and sets the "is_unlocked" preference. notifyError signals
 * an input error unless the lockout step is current.
 */
package pro.obnedor.feature.pincode.ui.unlock

import kotlinx.coroutines.delay

class UnlockCoroutine(
    unlockPinCodeViewModel: UnlockPinCodeViewModel
) {

    private val viewModel: UnlockPinCodeViewModel

    suspend fun clearPinAndUnlock() {
        val currentState = viewModel.stateHolder.state.value
        if (currentState is PinVerifyState) {
            val pinVerifyState = currentState
            // Clear the entered digits before unlocking.
            val tracker = pinVerifyState.tracker
            for (i in 0 until tracker.valueLength) {
                tracker.values[i] = 0
            }
            tracker.index = 6
            tracker.owner.value = Any()
            pinVerifyState.publishState()
            // With the PIN step current, the total wait is 300 ms; otherwise it is 150 ms.
            delay(150L)
        }
        delay(150L)
        viewModel.pinCodeRepository.dataSource.context.preferences.edit().putBoolean("is_unlocked", true).apply()
    }

    suspend fun notifyError() {
        val currentState = viewModel.stateHolder.state.value
        if (currentState !is LockoutTimer) {
            // The flow has no replay or buffer, so this suspends until subscribers take it and is
            // dropped if none collect.
            viewModel.pinInputFlow.emit(Unit)
        }
    }

    init {
        viewModel = unlockPinCodeViewModel
    }
}
