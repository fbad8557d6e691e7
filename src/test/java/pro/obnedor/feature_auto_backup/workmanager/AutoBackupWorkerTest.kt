/*
 * Runs one auto-backup pass directly through doWork with the shared fakes, then checks what it
 * uploaded and which folders it created. The worker factory hands every worker the same repository
 * and RecordingFiles instances that the test holds. That is what lets the uploads and added
 * entries be read after the run. WorkManager is initialised with a synchronous executor before
 * each test.
 */
package pro.obnedor.feature_auto_backup.workmanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Before
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.backup.GalleryBackupWorker
import app.coroutines6.FolderListLoader
import app.events.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoBackupWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = FakeBackupRepository()
    private val files = RecordingFiles()

    /**
     * The gallery worker and the auto-backup worker get the same files instance, so entries added
     * by one are seen by the other.
     */
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
            AutoBackupWorker(
                appContext, workerParameters,
                GalleryBackupWorker(appContext, repository, files, NamedFiles()),
                FolderListLoader(repository), NamedFiles(), files, repository, FakeAccount(), Utils(),
            )
    }

    @Before
    fun initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @Test
    fun aRunUploadsTheNewPhotosOfTheChosenAlbumIntoTheBackupFolder() = runBlocking {
        // The builder creates the worker through the factory above, so the worker receives the
        // fakes.
        val worker = TestListenableWorkerBuilder<AutoBackupWorker>(context).setWorkerFactory(factory).build()

        // doWork is called directly inside runBlocking; nothing is queued through WorkManager.
        val result = worker.doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // photo 1 is stored already, the video and the Screenshots photo are not chosen
        assertEquals(listOf("content://media/2"), files.uploads.map { it.second })
        val uploaded = files.uploads.single().first
        // The origin key is the repository's derived key for the photo's uri.
        assertEquals("key:content://media/2", uploaded.originKey)
        // The photo goes into the folder whose key is the sync key, which is the Auto Backup
        // folder checked below.
        assertEquals("sync", uploaded.dirKey)
        // NamedFiles' IMG_2.jpg, split into name and extension.
        assertEquals("IMG_2" to "jpg", uploaded.name to uploaded.ext)
        // the "Auto Backup" folder record is made once, under the sync key
        assertEquals(listOf("sync" to "Auto Backup"), files.added.map { it.originKey to it.name })
    }
}
