/*
 * Groups the services a logout step relies on and offers one helper that stops a scheduled backup
 * when backup settings exist.
 */
package logout

import kotlinx.coroutines.CoroutineDispatcher as v_2
import android.content.Context
import app.session.AccountService
import backup.BackupRepository
import backup.BackupScheduler
import app.core2.GlobalsHolder
import app.events.EmptyEvent
import app.transfer3.FileRepository
import app.shared2.SecureStorage
import store.StoreRepository as StoreToEarnService
import billing.MelraZoService
import dataload.LoadStateHolder

class LogoutDependencies(
    val repository: BackupRepository,
    val storeToEarnService: StoreToEarnService,
    val context: Context,
    val networkServiceManager: LoadStateHolder,
    val analyticService: EmptyEvent,
    val fileRepository: FileRepository,
    val accountService: AccountService,
    val cacheService: v_2,
    val dispatcher: BackupScheduler,
    val networkManager: GlobalsHolder,
    val appPreference: SecureStorage,
    val melraZoService: MelraZoService,
) {

    /**
     * Loads the stored backup settings and cancels the backup only when they are non-null, so a
     * user without backup settings triggers no cancel call; it returns nothing to the caller.
     */
    suspend fun collectUpdates() {
        val settings = repository.loadSettings()
        if (settings != null) {
            dispatcher.cancelBackup()
        }
    }
}
