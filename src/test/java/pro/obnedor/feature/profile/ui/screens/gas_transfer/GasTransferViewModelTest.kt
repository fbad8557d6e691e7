/*
 * Builds GasTransferViewModel through the app's generated DI component after saving wallet
 * credentials from a fixed key. Each test walks the screen through Disclaimer, Form and
 * Confirmation in confirmed. It then calls onConfirm against a LocalHttp server that answers every
 * request the same way. The success test checks the transfer request's body and recovers the
 * signer from its signature. The refusal test gets a 500 and expects the Confirmation state back
 * with no callback.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.AppServiceFactory
import app.di.ViewModelProvider
import app.di.appPreference
import app.support.LocalHttp
import com.google.gson.JsonParser
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import file.ops.JsonConverters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import pro.obnedor.storage.StorageApp
import savedstate.ComponentBuilder
import start.StartHost

/** The gas transfer the profile's balance opens, its model built by the DI, the oracle answered here. */
@RunWith(RobolectricTestRunner::class)
class GasTransferViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    /**
     * own is the address derived from key and stands for the sender throughout.
     */
    private val own = Credentials.create(key).address
    /**
     * A 0x-prefixed address made of 20 repeated bytes, distinct from own.
     */
    private val receiver = "0x" + "ab".repeat(20)

    private fun model(): GasTransferViewModel {
        val app = ApplicationProvider.getApplicationContext<StorageApp>()
        // The device id is set on the app before its component is used.
        StartHost.setDeviceId(app)
        val component = app.generatedComponent() as AppComponent
        // Saves credentials for key so the DI-built model has a sender.
        JsonConverters(component.appPreference.get()).saveCredentials(Credentials.create(key), "first123")
        val factory = ComponentBuilder(6, component, ActivityComponent(component)).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as AppServiceFactory
        return ViewModelProvider(component, factory, 26).get() as GasTransferViewModel
    }

    /** Balance 0.5 set up, past the disclaimer, the own address refused, the receiver's confirmed. */
    private fun confirmed(model: GasTransferViewModel, onTransferred: () -> Unit) {
        // setUp takes the balance and the callback that fires after a successful transfer.
        model.setUp(0.5, onTransferred)
        // The Disclaimer holds the balance and a second amount formatted to two decimals.
        assertEquals(Disclaimer(0.5, "%.2f".format(600.0)), model.uiState.value)
        model.onContinue()
        // own with its hex digits uppercased must still be refused, so the sender check ignores
        // letter case.
        model.onReceiverChange(TextFieldValue(own.uppercase().replace("0X", "0x")))
        model.onCheckAddress()
        assertEquals("Incorrect address", (model.uiState.value as Form).receiverError)
        // The surrounding spaces do not stop the check, and editing the field clears the earlier
        // error. The Confirmation state holds the address without the spaces.
        model.onReceiverChange(TextFieldValue(" $receiver "))
        assertEquals("", (model.uiState.value as Form).receiverError)
        model.onCheckAddress()
        assertEquals(Confirmation(0.5, "%.2f".format(600.0), receiver), model.uiState.value)
    }

    /**
     * Polls up to 50 times at 100 ms while isProcessing is true. It returns quietly on timeout,
     * leaving the failure to the assertions.
     */
    private fun waitWhileProcessing(model: GasTransferViewModel) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!model.uiState.value.isProcessing) return
            Thread.sleep(100)
        }
    }

    @Test
    fun confirmedTransferIsSignedBySenderAndSucceeds() {
        val model = model()
        var transferred = false
        confirmed(model) { transferred = true }
        // One answer serves the transfer (its body is not read) and the balance read after it.
        LocalHttp("{\"tby_balance\":0,\"tby_divider\":1000000}").use { oracle ->
            model.onConfirm()
            // The server is up and answering before onConfirm, and the wait ends when the model
            // stops processing.
            waitWhileProcessing(model)
            assertEquals(Success(0.5, "%.2f".format(600.0), receiver), model.uiState.value)
            assertTrue(transferred)
            val index = oracle.requests.indexOfFirst { it.startsWith("POST /api/v3/balances/transfers") }
            assertTrue(oracle.requests.toString(), index >= 0)
            val body = JsonParser.parseString(oracle.bodies[index]).asJsonObject
            assertEquals(own, body["from_address"].asString)
            assertEquals(receiver, body["to_address"].asString)
            // The 0.5 balance is sent as the integer 500000000, that is 0.5 with nine decimal
            // places.
            assertEquals("500000000", body["amount"].asString)
            // Rebuilds the signed message from the body's own addresses, amount and timestamp. The
            // 65-byte signature is split into r (bytes 0 to 31), s (bytes 32 to 63) and v (byte
            // 64), and the recovered prefixed-message signer must be own.
            val message = "tby:transfer:$own:$receiver:500000000:${body["timestamp"].asLong}".toByteArray()
            val signature = Numeric.hexStringToByteArray(body["signature"].asString)
            val data = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
            assertEquals(own, "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(message, data)))
            // The balance is read again (answered before the server closes, so nothing is retried).
            repeat(50) { if (oracle.requests.any { it.startsWith("GET /api/v3/payments/balance/") }) return else Thread.sleep(100) }
            // The loop above returns from the test as soon as a balance GET is seen. Reaching this
            // line means none arrived within about five seconds.
            error("no balance read in " + oracle.requests)
        }
    }

    @Test
    fun refusedTransferGoesBackToTheConfirmation() {
        val model = model()
        var transferred = false
        confirmed(model) { transferred = true }
        // Every answer is a 500, so the transfer is refused.
        LocalHttp("{}", 500).use {
            model.onConfirm()
            waitWhileProcessing(model)
            // The state goes back to the same Confirmation, and the success callback must not have
            // run.
            assertEquals(Confirmation(0.5, "%.2f".format(600.0), receiver), model.uiState.value)
            assertTrue(!transferred)
        }
    }
}
