/*
 * A WorkManager job that runs on its period. Each run loads the saved settings and passes their
 * mobile-internet and charging flags, with false, to AppUtils2.enqueueAutoBackup. The run itself
 * does no transfer.
 */
package pro.obnedor.feature_auto_backup.workmanager

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.support2.AppUtils2
import backup.BackupRepository
import logging.logDebug

/**
 * The periodic auto backup (BackupScheduler enqueues it every settings.interval hours): each run
 * queues one auto backup run with the account's saved settings. (New file: waits in src/pending
 * on AutoBackupWorker.)
 */
class BackupPeriodicWorker(
    ctx: Context,
    params: WorkerParameters,
    private val repository: BackupRepository,
) : CoroutineWorker(ctx, params) {
    companion object {
        @JvmField
        val constraints: Constraints = Constraints.Builder().build()
    }

    override suspend fun doWork(): Result {
        logDebug("START", "BACKUP PERIODIC WORKER")
        // With no saved settings there is nothing to back up.
        val settings = repository.loadSettings() ?: return Result.success()
        AppUtils2.enqueueAutoBackup(applicationContext, settings.backupWithMobileInternet, settings.inCharge, false)
        // Both paths return success, so WorkManager does not retry the run, and the next one comes
        // with the next period.
        return Result.success()
    }
}
