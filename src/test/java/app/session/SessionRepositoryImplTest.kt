/*
 * Runs one balance sync of the session repository against LocalHttp and checks what it reads. The
 * test writes an address and a private key into SecureStorage and builds SessionRepositoryImpl
 * over that storage. It then starts the sync and waits for the first-upload flag to turn true.
 * Finally it checks the single request path and the balance and remaining-time values the session
 * published.
 */
package app.session

import androidx.test.core.app.ApplicationProvider
import app.core2.GlobalsHolder
import app.shared2.SecureStorage
import app.support.LocalHttp
import app.transfer2.Web3Service
import java.security.Security
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.presentation.AppContextHolder
import start.FakeAndroidKeyStore
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun syncReadsTheAccountsBalanceFromTheOracle() = runBlocking {
        // Security providers are registered for the whole JVM process, so the provider is added
        // only when it is not already there.
        if (Security.getProvider(FakeAndroidKeyStore.NAME) == null) Security.addProvider(FakeAndroidKeyStore())
        val storage = SecureStorage(context)
        storage.preferences.edit().putString("address", "0xabc").commit()
        storage.setPrivateKey("11".repeat(32))
        val session = SessionRepositoryImpl(storage, Web3Service(), null, ErrorToastPresenter(context, AppContextHolder(context)), object : GlobalsHolder {})

        // The asserted balance of 2.5 is tby_balance over tby_divider, 2500000 / 1000000, and
        // seconds_remaining gives the asserted 60.
        LocalHttp("""{"tby_balance":2500000,"tby_divider":1000000,"seconds_remaining":60,"needs_first_upload":true}""").use { server ->
            session.startSync()
            // the first-upload flag is the last value the update writes
            withTimeout(10_000) { session.needsFirstUploadState.first { it } }

            // The balance request is addressed by the stored address, so exactly one GET ends in
            // 0xabc.
            assertEquals(listOf("GET /api/v3/payments/balance/0xabc"), server.requests)
            assertEquals(2.5, session.balanceState.value!!, 0.0)
            assertEquals(60L, session.secondsRemainingState.value)
        }
    }
}
