package app.session

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core2.GlobalsHolder
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.support.LocalHttp
import app.transfer2.Web3Service
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun startSyncLoadsTheStorageBalanceOfTheAccount() = runBlocking {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        storage.preferences.edit().putString("address", "0xab12").commit()
        storage.setPrivateKey("0102")
        val session = SessionRepositoryImpl(storage, Web3Service(), null, ErrorToastPresenter(context, AppContextHolder(context)), object : GlobalsHolder {})

        LocalHttp("""{"tby_balance":2500000,"tby_divider":1000000,"seconds_remaining":3600,"needs_first_upload":true}""").use { oracle ->
            session.startSync()
            withTimeout(10_000) { while (!session.loadingState.value) delay(20) }

            assertEquals(listOf("GET /api/v3/payments/balance/0xab12"), oracle.requests)
            assertEquals(2.5, session.addressState.value!!, 0.0)
            assertEquals(3600L, session.fsVersionState.value)
        }
    }
}
