/*
 * A suspend body that view models launch, with its work chosen by performanceMonitor. receiver and
 * value are untyped and cast per case, so pairing a case with the wrong objects fails with
 * ClassCastException only when the coroutine runs, not at launch. An unknown case throws
 * IllegalStateException. The continuation argument is accepted and not kept.
 */
package app.ui.dispatch

import kotlinx.coroutines.CoroutineScope
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.education.Loaded
import logout.StorageRepositoryWrapper
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenState
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel

/**
 * The project's cases of the R8-merged coroutine body ViewModelActionCoroutine (also called e1_2;
 * the merged file src/pending/java/app/ui/dispatch/ViewModelActionCoroutine.kt stays pending), under
 * the constructor its callers use: ViewModelActionCoroutine(receiver, value, null, index).
 * Add the cases your view models launch (union).
 */
class ViewModelActionCoroutine(
    private val receiver: Any?,
    private val value: Any?,
    continuation: Any?,
    private val performanceMonitor: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (performanceMonitor) {
            8 -> {
                val educationViewModel = receiver as EducationViewModel
                val uiState = educationViewModel.mutableState
                val current = uiState.value
                // Only a LoadedState is copied with the new string, and other states are left as they
                // are. The reward refresh runs in both cases.
                if (current is Loaded) {
                    // value is cast only when the state is Loaded, so a value that is not a String
                    // fails only in that state.
                    val updated = current.copy(reward = value as String)
                    uiState.value = updated
                }
                // The reward changes the node's balance: its profile loads again.
                educationViewModel.melraZoService.profileService.refresh()
            }
            26 -> {
                // Settings' start: a missing "auto lock" key reads as false, so the state is
                // replaced only when the flag was stored as true. MainActivity reads the same flag
                // to shorten the unlocked window.
                if ((receiver as StorageRepositoryWrapper).repository.appPreference.preferences.getBoolean("auto lock", false)) {
                    // Here value is the view model and receiver is the repository wrapper, the
                    // reverse of case 27.
                    val settingsViewModel = value as SettingsViewModel
                    settingsViewModel.mutableState.value = SettingsScreenState(true)
                }
            }
            // Case 27 writes the same "auto lock" key that case 26 reads, but through
            // SettingsViewModel.delegate's preferences. For example, autoLockOn true before the
            // flip stores false. apply updates the in-memory value at once and writes to disk
            // asynchronously.
            27 -> {
                // Settings' auto-lock switch: the flag stored is the inverse of the state before
                // the flip.
                val autoLock = !(value as SettingsScreenState).autoLockOn
                (receiver as SettingsViewModel).delegate.appPreference.preferences.edit().putBoolean("auto lock", autoLock).apply()
            }
            else -> error("ViewModelActionCoroutine case $performanceMonitor is not in the build")
        }
    }
}
