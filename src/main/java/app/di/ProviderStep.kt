/*
 * Creates the worker its kind picks, reading every dependency from the provider's module at the
 * moment WorkManager asks. Each argument calls its provider's get() separately, so kind 0 reads
 * transferService three times.
 */
package app.di

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.backup.GalleryBackupWorker
import app.coroutines6.FolderListLoader
import app.events.Utils
import pro.obnedor.checker_node.workmanager.MelraZoPeriodicWorker
import pro.obnedor.feature_auto_backup.workmanager.AutoBackupWorker
import pro.obnedor.feature_auto_backup.workmanager.BackupPeriodicWorker
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

/**
 * The assisted factory of one worker (DI ids 1, 22, 23), [kind] 0 AutoBackupWorker, 1
 * BackupPeriodicWorker, 2 MelraZoPeriodicWorker; HiltWorkerFactory hands it each worker's
 * context and parameters.
 */
class ProviderStep(private val provider: ComponentProvider<*>, private val kind: Int) : WorkerAssistedFactory<ListenableWorker> {
    override fun create(context: Context, params: WorkerParameters): ListenableWorker {
        // Looked up on every create, not at construction.
        val module = provider.module
        return when (kind) {
            // Kind 0 also wraps the transfer, file and source providers into a gallery backup
            // helper and a folder loader.
            0 -> AutoBackupWorker(
                context, params,
                GalleryBackupWorker(context, module.transferService.get(), module.fileRepository.get(), module.fileSource.get()),
                FolderListLoader(module.transferService.get()),
                module.fileSource.get(),
                module.fileRepository.get(),
                module.transferService.get(),
                module.accountService.get(),
                Utils(),
            )
            // Any kind other than 0 and 1 falls to the MelraZoPeriodicWorker branch, whose tracker
            // cast throws ClassCastException if the bound tracker is not an AnalyticsEventTracker.
            1 -> BackupPeriodicWorker(context, params, module.transferService.get())
            else -> MelraZoPeriodicWorker(context, params, module.keyStore.get(), module.eventReporter.get() as AnalyticsEventTracker)
        }
    }
}
