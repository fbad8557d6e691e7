/*
 * Tests that BackupScheduler turns auto-backup settings into WorkManager work. Before each test,
 * WorkManager is started in test mode with a synchronous executor, so enqueue and cancel take
 * effect at once. Work is then looked up by tag.
 */
package backup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.backup2.AutoBackupSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupSchedulerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    private fun states(tag: String) = WorkManager.getInstance(context).getWorkInfosByTag(tag).get().map { it.state }

    @Test
    fun photosOnQueueARunAndThePeriodicWorkAllOffCancelsBoth() {
        val scheduler = BackupScheduler(context)
        // Backup turned on, which must enqueue both the one-off work and the periodic work.
        val photos = AutoBackupSettings(true, false, false, emptyList(), false, 6, emptyList())

        scheduler.scheduleBackup(photos)

        assertEquals(listOf(WorkInfo.State.ENQUEUED), states("Auto Backup Worker TAG"))
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states("BackupPeriodicWorker TAG"))

        // The default settings turn everything off; both works are cancelled, not removed, so each
        // tag still lists one work, now CANCELLED.
        scheduler.scheduleBackup(AutoBackupSettings.DEFAULT)

        assertEquals(listOf(WorkInfo.State.CANCELLED), states("Auto Backup Worker TAG"))
        assertEquals(listOf(WorkInfo.State.CANCELLED), states("BackupPeriodicWorker TAG"))
    }
}
