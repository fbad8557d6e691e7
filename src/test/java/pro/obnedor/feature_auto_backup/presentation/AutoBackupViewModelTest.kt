/*
 * Builds the auto-backup view model from the fake repository, wired the same way in both tests,
 * and drains the main looper so its loading has finished before uiState is read. The first test
 * checks the loaded settings together with the albums named by the repository's media list. The
 * second saves a change, then checks both the stored settings and the unique work queued under
 * "Auto Backup Worker". That test sets up a synchronous test WorkManager first, because saving
 * queues work.
 */
package pro.obnedor.feature_auto_backup.presentation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.backup2.AutoBackupSettings
import app.core.DispatchHolder
import app.coroutines6.FolderListLoader
import app.events.EmptyEvent
import backup.BackupScheduler
import backupsync.TransferRepositoryWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.feature_auto_backup.workmanager.FakeBackupRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoBackupViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun showsTheSavedSettingsWithTheDevicesAlbums() {
        // The fake's default settings: photos on, interval 12, Camera chosen and Screenshots not.
        val repository = FakeBackupRepository()
        // built as the DI's case 7 builds it
        val model = AutoBackupViewModel(
            FolderListLoader(repository), TransferRepositoryWrapper(repository),
            DispatchHolder(repository, BackupScheduler(context)), object : EmptyEvent {}, context,
        )
        // Idling lets the model's start-up load finish, after which uiState is expected to be
        // non-null.
        shadowOf(Looper.getMainLooper()).idle()

        // The !! fails the test if loading left the state empty.
        val settings = model.uiState.value!!
        assertEquals(true, settings.backupPhoto)
        assertEquals(12, settings.interval)
        // the device's albums, sorted; Camera stays switched on
        assertEquals(listOf("Camera" to true, "Screenshots" to false), settings.galleryFolders)
    }

    @Test
    fun aChangedSettingIsStoredAndTheBackupScheduledByIt() {
        // Set up before the model is built, so the work queued on save lands in a test WorkManager
        // that can be queried at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Starts from the library's DEFAULT settings; the only edit made below is backupVideo =
        // true.
        val repository = FakeBackupRepository(AutoBackupSettings.DEFAULT)
        val model = AutoBackupViewModel(
            FolderListLoader(repository), TransferRepositoryWrapper(repository),
            DispatchHolder(repository, BackupScheduler(context)), object : EmptyEvent {}, context,
        )
        shadowOf(Looper.getMainLooper()).idle()

        // The change is copied from the loaded state, so every other field is saved unchanged.
        model.save(model.uiState.value!!.copy(backupVideo = true))
        shadowOf(Looper.getMainLooper()).idle()

        // The fake keeps the last saved settings in its settings field.
        assertEquals(true, repository.settings!!.backupVideo)
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("Auto Backup Worker").get()
        // Exactly one run waits under the unique name and has not started.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.map { it.state })
    }
}
