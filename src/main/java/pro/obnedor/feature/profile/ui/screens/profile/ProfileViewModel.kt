/*
 * Holds the profile tab's state and handles its events. Five flows from the session and this model
 * merge into one ProfileState that the screen collects. Init and Click re-sync the balance and
 * recount the used space. Logout runs the logout job, then clears the stored credentials, with the
 * loading flag set meanwhile.
 */
package pro.obnedor.feature.profile.ui.screens.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account2.AccountNameManager
import app.content.ObservableStore
import app.session.AccountService
import app.session.SessionRepositoryImpl
import app.transfer3.FileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logout.LogoutDependencies
import logout.LogoutJob
import toast.ErrorToastPresenter

/**
 * The profile tab: the account's address and name, its storage balance and used space, and the
 * logout. The state is built by ProfileStateCombiner from the session's balance, the used space,
 * the loading flag and the seconds the balance lasts.
 */
class ProfileViewModel(
    val context: Context,
    val toastService: ErrorToastPresenter,
    @JvmField val accountService: AccountService,
    val fileRepository: FileRepository,
    @JvmField val walletService: AccountNameManager,
    val logoutDependencies: LogoutDependencies,
) : ObservableStore() {

    /**
     * Set true only while logout runs; it feeds uiState, so the screen can show a spinner.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * Used space in whole decimal megabytes; stays 0 until the first refresh finishes.
     */
    private val usedSpaceMb = MutableStateFlow(0)
    /**
     * Throws ClassCastException at construction if the injected AccountService is another
     * implementation, since the session's flows are read from this class.
     */
    private val session = accountService as SessionRepositoryImpl

    /**
     * combine emits only after all five flows have a value. Eagerly starts the collection at
     * construction, and until the first emission the state is the empty one with StorageUnknown. A
     * null seconds value counts as 0.
     */
    val uiState: StateFlow<ProfileState> = combine(
        session.balanceState,
        usedSpaceMb,
        loadingState,
        session.secondsRemainingState.map { it ?: 0L },
        session.walletNameState,
    ) { balance, usedSpace, loading, secondsRemaining, name ->
        ProfileStateCombiner(this, null).invoke(balance, usedSpace, loading, secondsRemaining, name, null) as ProfileState
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ProfileState("", "", StorageUnknown, false))

    fun onEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.Init, ProfileEvent.Click -> refresh()
            ProfileEvent.Logout -> logout()
        }
    }

    // Starts the balance sync and sums the stored files' sizes into decimal megabytes.
    private fun refresh() {
        // The sync starts synchronously, before the size count is launched.
        accountService.startSync()
        viewModelScope.launch(exceptionHandler) {
            // Yields integer megabytes, e.g. files of 2,500,000 and 700,000 bytes give 3,200,000 /
            // 1,000,000 = 3. If reading the files throws, the old value stays.
            usedSpaceMb.value = (fileRepository.getAllFiles().sumOf { it.sizeFile } / 1_000_000).toInt()
        }
    }

    // Runs the logout job (stops the transfer service and its tasks, cancels the backup work,
    // saves the file index, resets uploads and the stored rows, clears the node data), then drops
    // the credentials (key, address, password), which sends the app back to the sign-in flow.
    private fun logout() {
        viewModelScope.launch(exceptionHandler) {
            // Set inside the coroutine, so the flag turns on as the job starts.
            loadingState.value = true
            try {
                LogoutJob(logoutDependencies, 1).invoke(this)
                // Credentials are cleared only after the job returns; if it throws, they are kept
                // and only the loading flag is reset.
                val storage = logoutDependencies.appPreference
                storage.setPrivateKey(null)
                // A null value removes the key, and apply writes to disk in the background.
                storage.preferences.edit().putString("address", null).apply()
                storage.address = null
                storage.encryptedPrefs.edit().putString("password", null).apply()
            } finally {
                // Runs whether the job succeeded or threw, so the flag never stays on.
                loadingState.value = false
            }
        }
    }
}
