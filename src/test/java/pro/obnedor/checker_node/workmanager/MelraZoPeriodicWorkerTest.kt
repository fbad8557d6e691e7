/*
 * Runs MelraZoPeriodicWorker's doWork directly against a local CheckerServer, through a factory
 * that hands the worker the test's AppServices. Each test sets the process list first: an empty
 * list counts as background, while a foreground entry for this package stops the check. A
 * successful check updates the profile's status level and posts a notification. A server with no
 * routes makes the check fail, and the result is then retry or failure depending on the run
 * attempt count.
 */
package pro.obnedor.checker_node.workmanager

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.account.AppServices
import billing.CheckerServer
import billing.statusJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MelraZoPeriodicWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = context.getSystemService(NotificationManager::class.java)

    @Before
    fun inBackground() {
        // With no running processes the worker sees the app as not in the foreground.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
    }

    /**
     * attempt sets the run attempt count that the worker reads to choose between retry and
     * failure.
     */
    private fun worker(services: AppServices, attempt: Int = 0) =
        TestListenableWorkerBuilder<MelraZoPeriodicWorker>(context)
            .setRunAttemptCount(attempt)
            .setWorkerFactory(object : WorkerFactory() {
                // Builds the worker with the test's services instead of the app's DI.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    MelraZoPeriodicWorker(appContext, workerParameters, services, AnalyticsEventTracker(appContext))
            })
            .build()

    @Test
    fun backgroundCheckUpdatesTheNodeAndPostsTheRewardsNotification() {
        // The reply's status level 4 is what the profile must show afterwards.
        CheckerServer(mapOf("POST /api/v4/watcher/" to """{"wn_amount":5,${statusJson(level = 4)},"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]}}""")).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)

            val result = runBlocking { worker(services).doWork() }

            assertEquals(ListenableWorker.Result.success(), result)
            // The check is a single POST with the account address and language en in its path.
            assertEquals(listOf("POST /api/v4/watcher/${CheckerServer.ADDRESS}/check/en"), server.requests)
            assertEquals(4, services.profileService.profile.value!!.userStatus.level)
            // The rewards notification is posted under id 3.
            val posted = shadowOf(notifications).getNotification(3)
            assertEquals("watcher node", posted.channelId)
        }
    }

    @Test
    fun aFailedCheckIsRetriedTwiceThenFails() {
        // With no routes the check cannot succeed.
        CheckerServer(emptyMap()).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)

            // On run attempt 1 a failed check asks for a retry; on attempt 2 it gives up with
            // failure.
            assertEquals(ListenableWorker.Result.retry(), runBlocking { worker(services, attempt = 1).doWork() })
            assertEquals(ListenableWorker.Result.failure(), runBlocking { worker(services, attempt = 2).doWork() })
            // Neither failed run posts a notification.
            assertEquals(0, shadowOf(notifications).allNotifications.size)
        }
    }

    @Test
    fun noCheckRunsWhileTheAppIsInTheForeground() {
        val foreground = ActivityManager.RunningAppProcessInfo().apply {
            processName = context.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
        // Replaces the background setup from inBackground with this package as a foreground
        // process.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(foreground))
        CheckerServer(emptyMap()).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)

            // The worker asks for a retry without sending any request.
            assertEquals(ListenableWorker.Result.retry(), runBlocking { worker(services).doWork() })
            assertEquals(emptyList<String>(), server.requests)
        }
    }
}
