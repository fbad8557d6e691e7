/*
 * Exercises PasswordViewModel as built by the app's own dependency graph, starting from the
 * signed-in state that signedIn prepares. Credentials are stored with password "first123", and a
 * wallet file is encrypted under that same password. One test changes the password and checks that
 * both the wallet file and the stored password follow. The other checks three things: rejected
 * input sets both incorrect flags, the stored password is left alone, and editing a field clears
 * only that field's flag.
 */
package pro.obnedor.feature.profile.ui.screens.password

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
import app.account2.walletFiles
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.AppServiceFactory
import app.di.ViewModelProvider
import app.di.accountNameManagerProvider
import app.di.appPreference
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import file.ops.JsonConverters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.WalletUtils
import pro.obnedor.storage.StorageApp
import pro.zenronex.feature.auth.ui.password.getAuthenticatedWallet
import savedstate.ComponentBuilder
import start.StartHost
import java.math.BigInteger

/** The profile's password change (the Security page's edit button), its model built by the DI. */
@RunWith(RobolectricTestRunner::class)
class PasswordViewModelTest {
    companion object {
        /**
         * Runs once for the class, before any test creates the application component that uses the
         * key store.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    /**
     * Derived with web3j's Credentials from the test key, so a wallet decrypted later can be
     * compared against the original address.
     */
    private val address = Credentials.create(key).address

    /**
     * The order of setup is device id, then saved credentials, then the wallet file, then the
     * model. The model is built last, so it sees a consistent account. The component is returned
     * too, so tests can read appPreference and the name manager afterwards.
     */
    private fun signedIn(): Pair<AppComponent, PasswordViewModel> {
        val app = ApplicationProvider.getApplicationContext<StorageApp>()
        StartHost.setDeviceId(app)
        val component = app.generatedComponent() as AppComponent
        JsonConverters(component.appPreference.get()).saveCredentials(Credentials.create(key), "first123")
        val names = component.accountNameManagerProvider.get() as AccountNameManager
        // web3j writes an encrypted keystore file for the key pair into names.storageClient.c
        // under "first123"; false selects the light scrypt parameters.
        WalletUtils.generateWalletFile("first123", ECKeyPair.create(BigInteger(key, 16)), names.storageClient.c, false)
        val factory = ComponentBuilder(6, component, ActivityComponent(component)).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as AppServiceFactory
        return component to ViewModelProvider(component, factory, 42).get() as PasswordViewModel
    }

    @Test
    fun doneWritesTheWalletUnderTheNewPassword() {
        val (component, viewModel) = signedIn()
        viewModel.onEvent(OnPrimaryPasswordChangeEvent(TextFieldValue("second45")))
        viewModel.onEvent(OnRepeatPasswordChangeEvent(TextFieldValue("second45")))
        viewModel.onEvent(PasswordDoneAction)
        // Up to 50 rounds of idling plus a 100 ms sleep, about 5 seconds. return@repeat only skips
        // the sleep in that round, so the loop keeps idling without waiting once loading has
        // ended.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.state.value.isLoading) return@repeat
            Thread.sleep(100)
        }
        assertFalse(viewModel.state.value.isLoading)
        val names = component.accountNameManagerProvider.get() as AccountNameManager
        // single() throws unless exactly one wallet file remains after the change.
        val file = names.walletFiles().single()
        // Decrypting with "second45" and getting the original address shows the same key was
        // re-encrypted under the new password.
        assertEquals(address, getAuthenticatedWallet(names, "second45", file).address)
        assertEquals("second45", component.appPreference.get().encryptedPrefs.getString("password", null))
    }

    @Test
    fun weakOrMismatchedPasswordsAreMarkedAndEditingClearsTheMark() {
        val (component, viewModel) = signedIn()
        // The two values differ and both are rejected, so both flags are expected set, no loading
        // started and the stored password still "first123".
        viewModel.onEvent(OnPrimaryPasswordChangeEvent(TextFieldValue("short1")))
        viewModel.onEvent(OnRepeatPasswordChangeEvent(TextFieldValue("other")))
        viewModel.onEvent(PasswordDoneAction)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value.primaryPasswordIncorrect)
        assertTrue(viewModel.state.value.repeatPasswordIncorrect)
        assertFalse(viewModel.state.value.isLoading)
        assertEquals("first123", component.appPreference.get().encryptedPrefs.getString("password", null))
        // Only the repeat field is edited to match. Its flag clears while the primary flag stays
        // set, so each mark is cleared by its own field's edit.
        viewModel.onEvent(OnRepeatPasswordChangeEvent(TextFieldValue("short1")))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.state.value.repeatPasswordIncorrect)
        assertTrue(viewModel.state.value.primaryPasswordIncorrect)
    }
}
