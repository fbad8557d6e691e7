/*
 * Keeps the auto-backup settings for the screen. init starts the loading coroutine, which fills
 * uiState. save updates the shown state first and then stores the settings on viewModelScope. Both
 * coroutines run under errorHandler.
 */
package pro.obnedor.feature_auto_backup.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.backup2.AutoBackupSettings
import app.content.ObservableStore
import app.core.DispatchHolder
import app.coroutines6.FolderListLoader
import app.events.EmptyEvent
import backupsync.TransferRepositoryWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.ui.education.ViewModelCoroutine

/**
 * Model of the auto-backup settings screen, absent from the tree and written from the DI's call
 * (case 7) and its screens' reads: the saved settings with the device's folders
 * ([settingsLoader]), the backup repository ([transferRepository]) and the backup interactor
 * ([backupInteractor], which saves and schedules). Its load is the first commit's
 * ViewModelCoroutine case 27.
 */
class AutoBackupViewModel(
    val settingsLoader: FolderListLoader,
    val transferRepository: TransferRepositoryWrapper,
    val backupInteractor: DispatchHolder,
    val analyticService: EmptyEvent,
    val context: Context,
) : ObservableStore() {
    /** The settings shown; null until loaded. */
    val uiState = MutableStateFlow<AutoBackupSettings?>(null)

    /**
     * Loading starts as soon as the model is built, and uiState stays null, so the screen draws
     * only its top bar, until that coroutine sets a value.
     */
    init {
        // The first commit's load body (ViewModelCoroutine case 27).
        viewModelScope.launch(errorHandler, block = ViewModelCoroutine(this, null, 27))
    }

    /** Shows [settings], stores them and schedules (or cancels) the backup by them. */
    fun save(settings: AutoBackupSettings) {
        // The state changes before the save coroutine runs, so a switch moves at once even if
        // saving is slow. A save that throws goes to errorHandler and does not revert the shown
        // settings.
        uiState.value = settings
        viewModelScope.launch(errorHandler) {
            backupInteractor.saveBackupSettings(settings)
        }
    }
}
