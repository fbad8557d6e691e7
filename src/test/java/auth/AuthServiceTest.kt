/*
 * Tests AuthService's sign-in against a local HTTP server that answers every request with the same
 * JSON, carrying both a nonce and a token. The session is built over SecureStorage holding a known
 * address and key. The test then checks the requests sent, the signed message, and that the
 * signature recovers to that address.
 */
package auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.ServiceHost
import app.core2.GlobalsHolder
import app.session.SessionRepositoryImpl
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.support.LocalHttp
import app.transfer2.Web3Service
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The wallet sign-in of the app's services: a nonce, the signed message, then the bearer token (kept for an hour). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun signsTheNonceWithTheAccountsKeyAndSendsTheBearerToken() {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        val address = "0x90f8bf6a479f320ead074411a4b0e7944ea8c9c1"
        storage.preferences.edit().putString("address", address).commit()
        storage.setPrivateKey("4f3ab29ea27896e18cf69efbdf27ae450dd310fb7319051aa6a5068dcd34d516")
        val session = SessionRepositoryImpl(storage, Web3Service(), null, ErrorToastPresenter(context, AppContextHolder(context)), object : GlobalsHolder {})
        LocalHttp("""{"nonce":7,"token":"t1"}""").use { server ->
            val auth = AuthService(session, ServiceHost.config)
            assertEquals("Bearer t1", runBlocking { auth.getAuthHeader() })
            // The second call sends no new requests, as the list of two requests below shows.
            assertEquals("Bearer t1", runBlocking { auth.getAuthHeader() })

            assertEquals(listOf("GET /api/v1/auth/nonce?address=$address", "POST /api/v1/auth/login"), server.requests)
            val login = JsonParser.parseString(server.bodies[1]).asJsonObject
            val message = login["message"].asString
            // The message is the address and the nonce, on two lines.
            assertEquals("Your address: $address\nNonce: 7", message)
            val signature = Numeric.hexStringToByteArray(login["signed_hash"].asString)
            // The 65 signature bytes are r (0 to 31), s (32 to 63) and v (64); recovering under
            // the prefixed-message rule gives the signer's public key.
            val signer = Sign.signedPrefixedMessageToKey(
                message.toByteArray(), Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)),
            )
            // Keys.getAddress returns hex without 0x, hence the added prefix.
            assertEquals(address, "0x" + Keys.getAddress(signer))
        }
    }
}
