@file:JvmName("SettingsActions")

package pro.obnedor.feature.profile.ui.screens.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logout.StorageRepositoryWrapper
import pro.obnedor.feature.pincode.ui.confirm.PinCodeAwaitRegistry

/** The auto-lock row's event: flip the switch. */
object SettingsDestination : SettingsScreenEvent()

/** The security row's event, sent before the screen opens the PIN check. */
object SettingsEvent : SettingsScreenEvent()

/**
 * Startup: a missing "auto lock" key reads as false, so the state is replaced only when the flag
 * was stored as true. MainActivity reads the same flag to shorten the unlocked window.
 */
fun loadAutoLock(viewModel: SettingsViewModel, storageRepository: StorageRepositoryWrapper) {
    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        if (storageRepository.repository.appPreference.preferences.getBoolean("auto lock", false)) {
            viewModel.mutableState.value = SettingsScreenState(true)
        }
    }
}

/** The switch is flipped at once; the flag stored is the inverse of the state before the flip. */
fun toggleAutoLock(viewModel: SettingsViewModel) {
    val state = viewModel.mutableState.value as SettingsScreenState
    viewModel.mutableState.value = SettingsScreenState(!state.autoLockOn)
    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        viewModel.delegate.appPreference.preferences.edit().putBoolean("auto lock", !state.autoLockOn).apply()
    }
}

/**
 * The security row: waits for the PIN check opened under the tag "security" (ConfirmPinCode sends
 * true on a right PIN; leaving it gives false). A right PIN emits the event on which the screen
 * opens the Security page; the emit waits until the settings screen collects again, since it is
 * off screen while the PIN check shows.
 */
fun awaitSecurityConfirmation(viewModel: SettingsViewModel) {
    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        if (!PinCodeAwaitRegistry.awaitResult("security")) return@launch
        @Suppress("UNCHECKED_CAST")
        val events = viewModel.events as kotlinx.coroutines.flow.MutableSharedFlow<Any>
        events.subscriptionCount.first { it > 0 }
        events.emit(Unit)
    }
}
