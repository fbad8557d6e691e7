/*
 * Runs an automatic backup as a WorkManager job: it loads the backup settings, collects gallery
 * media and one task per configured folder, counts what is pending, then uploads the gallery first
 * and the folders after it. If anything is pending, the worker first becomes a foreground job.
 * That step creates the notification stored in the shared field, so progress updates reach the
 * notification only after it. Progress is also published through setProgress. Cancellation is
 * passed on, and other errors lead to a retry or a failure depending on the attempt count.
 */
package pro.obnedor.feature_auto_backup.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import b8.BackupNotification
import app.events.Utils
import kotlin.coroutines.cancellation.CancellationException
import app.content.ContentFull
import app.util3.Logger
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.storage.R
import app.session.AccountService
import app.backup.FileBackupManager as FolderBackupTask
import app.backup.GalleryBackupWorker
import backup.BackupRepository
import app.backup2.AutoBackupSettings
import app.coroutines6.FolderListLoader
import app.transfer3.FileManager
import app.transfer3.FileRepository

class AutoBackupWorker(
    ctx: Context, params: WorkerParameters,
    private val galleryBackupManager: GalleryBackupWorker,
    private val getAutoBackupSettingsUseCase: FolderListLoader,
    private val fileManager: FileManager,
    private val fileRepository: FileRepository,
    private val repository: BackupRepository,
    private val accountService: AccountService,
    private val utils: Utils,
) : CoroutineWorker(ctx, params) {
    companion object{
        private const val LOG = "AUTO_BACKUP"

        /**
         * Exposed as a builder rather than built Constraints, so callers can add their own
         * requirements before calling build; it already requires a connected network and a battery
         * that is not low.
         */
        @JvmField
        val constraints: Constraints.Builder = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
    }
    /**
     * Stays null until getForegroundInfo runs; while it is null, progress goes only to
     * setProgress.
     */
    private var notification: BackupNotification? = null

    override suspend fun doWork(): Result {
        Logger.log("START", LOG)
        // Loaded before the try, so an exception here leaves doWork without going through the
        // retry handling below.
        val settings = getAutoBackupSettingsUseCase.loadFolders()
        return try {
            start(settings)
            Logger.log("COMPLETE", LOG)
            Result.success()
        } catch (cause: CancellationException) {
            Logger.log("CANCELLATION", LOG)
            // Rethrown so WorkManager sees the cancellation instead of a caught error that would
            // be logged and retried.
            throw cause
        } catch (e: Throwable) {
            Logger.logError(e, LOG)
            Logger.log(e.stackTraceToString(), LOG)
            // runAttemptCount starts at 0, so runs 0 and 1 ask for a retry and run 2 reports
            // failure.
            return if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Reuses the stored notification on repeated calls, keeping one builder and RemoteViews;
        // the cancel intent targets this work's id.
        val backupNotification = notification ?: BackupNotification(
            applicationContext,
            WorkManager.getInstance(applicationContext)
                .createCancelPendingIntent(id)
        )
        notification = backupNotification
        val channel = NotificationChannel(
            "Backup files",
            "Backup files",
            NotificationManager.IMPORTANCE_LOW
        )
        backupNotification.notificationManager.createNotificationChannel(channel)
        val remoteViews = backupNotification.remoteViews
        // Starts the bar at 0 of 100 with empty text; the same id 101 is used in
        // notifyWithProgress, so later updates replace this notification.
        remoteViews.setProgressBar(R.id.progressBar, 100, (100 * 0.0).toInt(), false)
        remoteViews.setTextViewText(R.id.notification_info, "")
        val nB = backupNotification.builder
        nB.setCustomContentView(remoteViews)
        val built = nB.build()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                101, built,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(101, built)
        }
    }

    private suspend fun updateProgress(total: Int?, uploaded: Int) {
        // Without a total or a shown notification the reported progress is reset to zero
        total?.let {
            // For total 10 and uploaded 3 this gives progress 0.3 and remaining 7.
            val progress = uploaded.toDouble() / total
            val remaining = total - uploaded
            setProgress(
                workDataOf(
                    "total files" to total,
                    "uploaded files count" to uploaded,
                    "Auto Backup Worker" to "Auto Backup Worker"
                )
            )
            notification?.let { notifyWithProgress(it, progress, remaining, uploaded) }
        } ?: setProgress(
            workDataOf(
                "total files" to 0,
                "uploaded files count" to 0,
                "Auto Backup Worker" to "Auto Backup Worker"
            )
        )
    }

    private fun buildProgressStatus(
        remaining: Int,
        uploaded: Int
    ): String {
        val context = applicationContext
        // The template receives the remaining count first and the uploaded count second.
        val formattedRemaining = String.format(
            context.getString(R.string.files_count_template),
            remaining, uploaded
        )
        return formattedRemaining
    }

    private fun notifyWithProgress(
        backupNotification: BackupNotification, progress: Double, remaining: Int, uploaded: Int
    ) {
        val progressText = buildProgressStatus(remaining, uploaded)
        val remoteViews = backupNotification.remoteViews
        val percent = (100 * progress).toInt()
        // Errors while building or posting the notification are only logged, so an upload callback
        // never fails because of them.
        try {
            remoteViews.setProgressBar(R.id.progressBar, 100, percent, false)
            remoteViews.setTextViewText(R.id.notification_info, progressText)
            backupNotification.builder.setCustomContentView(remoteViews)
            backupNotification.builder.setCustomBigContentView(remoteViews)
            val built = backupNotification.builder.build()
            backupNotification.notificationManager.notify(101, built)
        } catch (e: Throwable) {
            Logger.log(e.stackTraceToString(), "notifyWithProgress AB")
        }
    }

    private suspend fun saveBackupRecord() {
        val activeUser = accountService.credentials.deriveRootKey()
        val files = fileRepository.getFilesInDirectory(activeUser)
        val credential = repository.getSyncKey()
        val uploadedAt = utils.currentTimeMillis()
        // Builds an "Auto Backup" entry under the account's root key, stamped with the current
        // time as both time values.
        val newMeta = ContentFull(
            credential, activeUser,
            "Auto Backup", "", uploadedAt, uploadedAt,
            0L, ContentMode(true, true, false, false, false, true, false, false),
            null, null, "", 0, emptyList(), null
        )
        // The entry is added only if no file already in that directory has the same originKey, so
        // repeated runs do not duplicate it.
        val isAlreadyBackedUp = files.map { it.originKey }.contains(newMeta.originKey)
        if (!isAlreadyBackedUp) {
            fileRepository.addEntries(listOf(newMeta))
        }
    }


    private suspend fun start(settings: AutoBackupSettings) {
        // Publishes zeroed progress before anything is counted.
        updateProgress(null, 0)
        val lazyLocalFiles = galleryBackupManager.backupGallery(settings)
        var uploaded = 0
        // Folders are processed in order of the first element of each settings pair, with one
        // backup task per uri.
        val folders = settings.fsFolders
            .sortedBy { it.first }
            .map { (_, uri) ->
                FolderBackupTask(uri, fileManager, fileRepository, repository, utils, applicationContext)
            }

        val assetCount: Int = lazyLocalFiles.size
        var savedCount = 0
        folders.forEach { folder ->
            savedCount += folder.listFileIds()
        }
        // Example: 4 gallery items and 6 folder files give a total of 10.
        val total = savedCount + assetCount
        // With a total of 0 the worker never goes foreground and saves no record, and the
        // notification stays null.
        if (total > 0) {
            setForeground(getForegroundInfo())
            saveBackupRecord()
        }
        // listFileIds is called a second time here, and this count is used only in the log line.
        var documentsCount = 0
        folders.forEach { folder ->
            documentsCount += folder.listFileIds()
        }
        Logger.log("$total files (gallery: ${lazyLocalFiles.size}, docs: $documentsCount)", LOG)
        // One shared counter is used for all uploads, so after 4 gallery uploads out of 10 the
        // progress is 0.4 and the folders continue from 5.
        galleryBackupManager.uploadMedia(lazyLocalFiles) {
            uploaded++
            updateProgress(total, uploaded)
        }
        folders.forEach { folder ->
            folder.startBackup {
                uploaded++
                updateProgress(total, uploaded)
            }
        }
        // Forces the final progress to total/total whatever number of callbacks fired; with a
        // total of 0 the percent computes to 0.
        updateProgress(total, total)
        // Suspends until the repository finishes syncing, so the success result comes only after
        // that.
        fileRepository.awaitSync()
    }
}
