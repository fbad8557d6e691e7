package backup

import android.content.Context
import app.backup2.AutoBackupSettings
import logging.logDebug
import pro.obnedor.feature_auto_backup.workmanager.BackupPeriodicWorker
import app.support2.AppUtils2
import app.shared3.c0_2
import app.shared3.y_2
import y8.n_2
import java.time.Duration

class BackupScheduler(val context: Context) {

    /**
     * Schedules or cancels backup work based on settings
     */
    fun scheduleBackup(settings: AutoBackupSettings) {
        // Work is scheduled only when photos, videos or at least one folder is selected. With all
        // three off, any existing backup work is cancelled instead.
        if (settings.backupPhoto || settings.backupVideo || settings.fsFolders.isNotEmpty()) {
            // Enqueue auto backup work
            AppUtils2.enqueueAutoBackup(
                context,
                settings.backupWithMobileInternet,
                settings.inCharge,
                true
            )
            // Schedule periodic work
            val workManager = n_2.c0(context)
            val request = y_2(
                BackupPeriodicWorker::class.java,
                Duration.ofHours(settings.interval.toLong())
            )
            // This tag must match the one cancelBackup removes, or periodic work would survive
            // cancellation.
            request.d.add("BackupPeriodicWorker TAG")
            request.c.j_2 = BackupPeriodicWorker.constraints
            // Enqueue under a unique name
            workManager.b0("BackupPeriodicWorker name", 4, request.a() as c0_2)
            logDebug("ENQUEUE", "BACKUP PERIODIC WORKER")
        } else {
            cancelBackup()
        }
    }

    /**
     * Cancels all scheduled backup work
     */
    fun cancelBackup() {
        n_2.c0(context).a0("Auto Backup Worker TAG")
        n_2.c0(context).a0("BackupPeriodicWorker TAG")
    }
}
