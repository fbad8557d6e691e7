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
 * context and parameters. (New file: waits in src/pending on AutoBackupWorker.)
 */
class ProviderStep(private val provider: ComponentProvider<*>, private val kind: Int) : WorkerAssistedFactory<ListenableWorker> {
    override fun create(context: Context, params: WorkerParameters): ListenableWorker {
        val module = provider.module
        return when (kind) {
            // The gallery helper and the clock (GalleryBackupWorker, app.events.Utils) are absent:
            // they are written with AutoBackupWorker, taking what the DI has at hand here.
            0 -> AutoBackupWorker(
                context, params,
                GalleryBackupWorker(context, module.transferService.get()),
                FolderListLoader(module.transferService.get()),
                module.fileSource.get(),
                module.fileRepository.get(),
                module.transferService.get(),
                module.accountService.get(),
                Utils(),
            )
            1 -> BackupPeriodicWorker(context, params, module.transferService.get())
            else -> MelraZoPeriodicWorker(context, params, module.keyStore.get(), module.eventReporter.get() as AnalyticsEventTracker)
        }
    }
}
