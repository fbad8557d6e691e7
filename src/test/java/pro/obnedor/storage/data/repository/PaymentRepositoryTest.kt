/*
 * Checks that PaymentRepository.updateAddress sends its request to the user API for the given
 * address. The account service throws if its credentials are read, and the check runs with
 * SecureStorage on FakeAndroidKeyStore. The test polls up to 30 seconds for the request instead of
 * expecting it when updateAddress returns.
 */
package pro.obnedor.storage.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.AccountInfo
import app.events.EmptyEvent
import app.session.AccountService
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.support.LocalHttp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun paymentCheckAsksTheUserApiForTheAddress() {
        FakeAndroidKeyStore.install()
        val accounts = object : AccountService {
            // Any read of the credentials throws here; the check expects its request without them.
            override val credentials: AccountInfo get() = throw IllegalStateException("not used")
            override fun startSync() {}
        }
        LocalHttp("""{"payments":["p1"]}""").use { server ->
            PaymentRepository(SecureStorage(context), accounts, context, object : EmptyEvent {}).updateAddress("0xab12")
            val deadline = System.currentTimeMillis() + 30_000
            // Polls every 20 ms until the first request arrives or the deadline passes.
            while (server.requests.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            // Exactly one request: a GET to /me with the address as its query.
            assertEquals(listOf("GET /me?address=0xab12"), server.requests)
        }
    }
}
