/*
 * Turns auto-backup settings into WorkManager jobs. When anything is selected for backup, it
 * enqueues auto-backup work through AppUtils2 and one unique periodic worker; otherwise it cancels
 * work under both tags.
 */
package backup

import android.content.Context
import app.backup2.AutoBackupSettings
import logging.logDebug
import pro.obnedor.feature_auto_backup.workmanager.BackupPeriodicWorker
import app.support2.AppUtils2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.time.Duration

class BackupScheduler(val context: Context) {

    /**
     * Schedules or cancels backup work based on settings
     */
    fun scheduleBackup(settings: AutoBackupSettings) {
        // Photos, videos or at least one folder each count as enabled; with all three off,
        // scheduled work is cancelled.
        if (settings.backupPhoto || settings.backupVideo || settings.fsFolders.isNotEmpty()) {
            // Enqueue auto backup work
            AppUtils2.enqueueAutoBackup(
                context,
                settings.backupWithMobileInternet,
                settings.inCharge,
                true
            )
            // Schedule periodic work
            val workManager = WorkManager.getInstance(context)
            // The period is settings.interval in hours, so 6 gives a 6-hour cycle, and WorkManager
            // raises periods under 15 minutes to that minimum. CANCEL_AND_REENQUEUE replaces
            // earlier work under the same unique name, so repeated calls leave one job.
            val request = PeriodicWorkRequest.Builder(
                BackupPeriodicWorker::class.java,
                Duration.ofHours(settings.interval.toLong())
            )
            // This tag is what cancelBackup targets, so the two strings must stay equal.
            request.addTag("BackupPeriodicWorker TAG")
            request.setConstraints(BackupPeriodicWorker.constraints)
            // Enqueue under a unique name
            workManager.enqueueUniquePeriodicWork("BackupPeriodicWorker name", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request.build())
            logDebug("ENQUEUE", "BACKUP PERIODIC WORKER")
        } else {
            cancelBackup()
        }
    }

    /**
     * Cancels all scheduled backup work
     */
    fun cancelBackup() {
        WorkManager.getInstance(context).cancelAllWorkByTag("Auto Backup Worker TAG")
        WorkManager.getInstance(context).cancelAllWorkByTag("BackupPeriodicWorker TAG")
    }
}
