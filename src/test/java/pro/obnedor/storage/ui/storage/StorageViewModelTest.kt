/*
 * Builds StorageViewModel against a local CheckerServer, using a fake keystore and a test
 * WorkManager, and checks what opening the storage screens starts. That covers the loaded state
 * carrying the store-and-earn flag, the stored amount, a progress request, a payment check and one
 * enqueued unique worker. The second case turns the remote flag off before the model is built.
 */
package pro.obnedor.storage.ui.storage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.account.AppServices
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import billing.CheckerServer
import billing.awaitOnMain
import dr.RemoteConfig
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.data.repository.PaymentRepository
import pro.obnedor.storage.presentation.AppContextHolder
import store.StoreRepository
import store.StoredFiles
import store.rewardsRoutes
import toast.ErrorToastPresenter
import kotlinx.coroutines.sync.Semaphore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * RemoteConfig's flag is shared by all tests, and one test turns it off, so it is set back on
     * after each test.
     */
    @After
    fun toggleBack() {
        RemoteConfig.storeAndEarnEnabled.value = true
    }

    private fun model(store: StoreRepository): StorageViewModel {
        // These are installed before anything is built, so SecureStorage and scheduled work use
        // the fake keystore and the test WorkManager.
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val account = CheckerServer.account
        return StorageViewModel(
            ErrorToastPresenter(context, AppContextHolder(context)), StoredFiles(), account, store,
            PaymentRepository(SecureStorage(context), account, context, AnalyticsEventTracker(context)),
            AppServices(context, Dispatchers.IO, account), context,
        )
    }

    @Test
    fun openingTheStorageScreensUnlocksStoreAndEarnChecksPaymentAndSchedulesTheNodeCheck() {
        CheckerServer(rewardsRoutes + ("GET /me" to """{"payments":[]}""")).use { server ->
            val store = StoreRepository(CheckerServer.account, StoredFiles(3L shl 30), Semaphore(1))
            val model = model(store)

            assertEquals(StorageLoadedState(true), awaitOnMain(model.uiState) { it is StorageLoadedState })
            assertEquals(3.0, awaitOnMain(store.data) { it.storedAmount != null }.storedAmount!!.value, 0.0)
            assertTrue(server.requests.contains("GET /api/v1/user/progress/${CheckerServer.ADDRESS}"))
            // The payment check can arrive after the loaded state, so the requests are polled
            // every 10 ms for up to 5 seconds.
            val end = System.currentTimeMillis() + 5_000
            while ("GET /me" !in server.requests && System.currentTimeMillis() < end) Thread.sleep(10)
            assertTrue(server.requests.contains("GET /me"))
            val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("MelraZoWorker name").get()
            // single() requires exactly one work entry under that unique name.
            assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        }
    }

    @Test
    fun theStoreAndEarnTabFollowsTheRemoteToggle() {
        CheckerServer(emptyMap()).use {
            RemoteConfig.storeAndEarnEnabled.value = false
            val model = model(StoreRepository(CheckerServer.account, StoredFiles(), Semaphore(1)))
            assertEquals(StorageLoadedState(false), awaitOnMain(model.uiState) { it is StorageLoadedState })
        }
    }
}
