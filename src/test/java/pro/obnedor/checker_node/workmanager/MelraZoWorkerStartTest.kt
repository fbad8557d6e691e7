/*
 * Checks that the app's own WorkManager worker factory, from StorageApp's DI graph, builds
 * MelraZoPeriodicWorker and that its check runs on the app's services. An account made of an
 * address and a private key is written to the app's preference storage before the worker is built.
 * The app is put in the background, and doWork runs against a local CheckerServer.
 */
package pro.obnedor.checker_node.workmanager

import android.app.ActivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.di.AppComponent
import app.di.appPreference
import billing.CheckerServer
import billing.statusJson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import pro.obnedor.storage.StorageApp
import start.StartHost

/** The scheduled node check as WorkManager runs it: built by the app's worker factory (the DI). */
@RunWith(RobolectricTestRunner::class)
class MelraZoWorkerStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    /** The process's one SecureStorage outlives the test's application: the next test starts without this account. */
    @After
    fun forgetTheAccount() {
        app.shared2.SharedState.provider = null
    }

    @Test
    fun theAppsWorkerFactoryBuildsTheNodeCheckWhichRunsOnTheAppsService() {
        val app = ApplicationProvider.getApplicationContext<StorageApp>()
        StartHost.setDeviceId(app)
        // An empty process list puts the app in the background, so the worker runs its check.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        // The address is derived from the fixed key with web3j, so the stored address and key
        // match.
        val address = Credentials.create(key).address
        val storage = (app.generatedComponent() as AppComponent).appPreference.get()
        // commit writes synchronously, so the account is stored before the worker is built.
        storage.preferences.edit().putString("address", address).commit()
        storage.setPrivateKey(key)
        CheckerServer(mapOf("POST /api/v4/watcher/" to """{"wn_amount":5,${statusJson(level = 4)},"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]}}""")).use { server ->
            val worker = TestListenableWorkerBuilder<MelraZoPeriodicWorker>(app)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .build()

            assertTrue(worker is MelraZoPeriodicWorker)
            assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
            // (the app's start also fetches its remote config from the same host)
            assertEquals(listOf("POST /api/v4/watcher/$address/check/en"), server.requests.filter { it.contains("/watcher/") })
        }
    }
}
