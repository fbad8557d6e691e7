/*
 * Builds CreateAccountViewModel, whose starting state already holds a generated private key and
 * password. It runs over a fake keystore, an account service with no signed-in account and a real
 * AccountNameManager. One test copies both credentials to the clipboard; the other submits and
 * checks that the key became the signed-in wallet.
 */
package pro.zenronex.feature.auth.ui.create_account

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
import app.account2.walletFiles
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.util2.MultiHolder
import file.ops.JsonConverters
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.Credentials
import pro.obnedor.storage.presentation.AppContextHolder
import pro.zenronex.feature.auth.ui.password.getAuthenticatedWallet
import toast.ErrorToastPresenter

/** Create account: the generated key is written as a wallet under the generated password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateAccountTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private object NoAccount : app.session.AccountService {
        override val credentials get() = throw UnsupportedOperationException()
        override val password: String? = null
        override fun startSync() = Unit
    }

    private fun model(storage: SecureStorage, names: AccountNameManager) = CreateAccountViewModel(
        context, names, ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context),
        JsonConverters(storage), MultiHolder(NoAccount, names),
    )

    @Test
    fun copyPutsTheKeyAndPasswordUnderTheirLabelsOnTheClipboard() {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        val viewModel = model(storage, AccountNameManager(Dispatchers.IO, NoAccount, storage, context))
        // The state is read before the event, so the clipboard is compared with the credentials
        // the screen holds.
        val state = viewModel.state.value
        viewModel.onEvent(CopyCredentials)
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        // Each label is followed by a space and a newline, and a blank line separates the two
        // entries.
        assertEquals("Private key \n${state.privateKey}\n\nPassword \n${state.password}", clipboard!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun generatedKeyAndPasswordBecomeTheSignedInWallet() {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        val names = AccountNameManager(Dispatchers.IO, NoAccount, storage, context)
        val viewModel = model(storage, names)
        val state = viewModel.state.value
        viewModel.onEvent(SubmitPassword)
        // Waits up to 100 rounds of 50 ms. return@repeat only skips to the next round, so once
        // loading ends the remaining rounds just idle the looper without sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.state.value.isLoading) return@repeat
            Thread.sleep(50)
        }
        // The address comes from the generated key, and the single wallet file must decrypt with
        // the generated password to that same address.
        val address = Credentials.create(state.privateKey).address
        assertEquals(address, storage.address)
        assertEquals(state.password, storage.encryptedPrefs.getString("password", null))
        assertEquals(address, getAuthenticatedWallet(names, state.password, names.walletFiles().single()).address)
    }
}
