/*
 * Checks that a periodic backup run queues one auto-backup run under the unique name "Auto Backup
 * Worker", and only when settings are saved. run() builds the worker through a factory that hands
 * it the given repository, then calls doWork directly. queued() reads the states of that unique
 * work from the test WorkManager. That WorkManager is initialised with a synchronous executor
 * before each test.
 */
package pro.obnedor.feature_auto_backup.workmanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each periodic run queues one auto-backup run with the saved settings; with none saved it queues nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupPeriodicWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /**
     * A new factory per call, so each run sees only the repository the test passes in.
     */
    private fun run(repository: FakeBackupRepository): ListenableWorker.Result = runBlocking {
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                BackupPeriodicWorker(appContext, workerParameters, repository)
        }
        // runBlocking waits for the suspending doWork, so the queued work can be read right
        // afterwards.
        TestListenableWorkerBuilder<BackupPeriodicWorker>(context).setWorkerFactory(factory).build().doWork()
    }

    /**
     * get() blocks on the returned future; a run that queued nothing gives an empty list.
     */
    private fun queued() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("Auto Backup Worker").get().map { it.state }

    @Test
    fun aRunQueuesTheAutoBackup() {
        // The fake's default settings exist, so exactly one run waits and has not started.
        assertEquals(ListenableWorker.Result.success(), run(FakeBackupRepository()))
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued())
    }

    @Test
    fun withoutSavedSettingsNothingIsQueued() {
        // Still a success: missing settings are not an error, just nothing to do.
        assertEquals(ListenableWorker.Result.success(), run(FakeBackupRepository(settings = null)))
        assertEquals(emptyList<WorkInfo.State>(), queued())
    }
}
