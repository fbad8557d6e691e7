/*
 * Drives ImportAccountViewModel through its form events over a fake keystore and real
 * JsonConverters and AccountNameManager. With nobody signed in, a matching key and password pair
 * writes the wallet and makes it the stored account, while a mismatched repeat writes nothing.
 * With an account already signed in, the import only adds the new wallet file and leaves the
 * stored account and password as they were.
 */
package pro.zenronex.feature.auth.ui.import_account

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
import app.account2.walletFiles
import app.content.AccountInfo
import app.events.EmptyEvent
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.util2.MultiHolder
import file.ops.JsonConverters
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.Credentials
import pro.obnedor.storage.presentation.AppContextHolder
import pro.zenronex.feature.auth.ui.password.getAuthenticatedWallet
import toast.ErrorToastPresenter

/** Import account: a valid key and password write the wallet file and sign the account in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportAccountTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"

    /**
     * Reading credentials throws, so any path that expects a signed-in account fails. No password
     * is held.
     */
    private object NoAccount : app.session.AccountService {
        override val credentials get() = throw UnsupportedOperationException()
        override val password: String? = null
        override fun startSync() = Unit
    }

    @Test
    fun validFormWritesTheWalletAndSignsIn() {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        val names = AccountNameManager(Dispatchers.IO, NoAccount, storage, context)
        val viewModel = ImportAccountViewModel(
            ErrorToastPresenter(context, AppContextHolder(context)), JsonConverters(storage), object : EmptyEvent {},
            MultiHolder(NoAccount, names), names,
        )
        viewModel.onEvent(OnChangePrivateKeyEvent(TextFieldValue("0x$key")))
        viewModel.onEvent(OnChangePasswordEvent(TextFieldValue("secret123")))
        // The repeat differs in its last digit, so the first submit must be refused.
        viewModel.onEvent(OnChangeRepeatedPasswordEvent(TextFieldValue("secret124")))
        viewModel.onEvent(SubmitImport)
        assertFalse(viewModel.repeatedPasswordValid.value)
        // The refusal is checked right after the event, with no idling, and it leaves no wallet
        // file.
        assertTrue(names.walletFiles().isEmpty())

        viewModel.onEvent(OnChangeRepeatedPasswordEvent(TextFieldValue("secret123")))
        viewModel.onEvent(SubmitImport)
        // Polls up to 100 rounds of 50 ms. return@repeat only ends the current round, so later
        // rounds idle the looper without sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.isLoading.value) return@repeat
            Thread.sleep(50)
        }
        val address = Credentials.create(key).address
        assertEquals(address, storage.address)
        assertEquals(address, getAuthenticatedWallet(names, "secret123", names.walletFiles().single()).address)
    }

    @Test
    fun signedInImportWritesTheWalletFileOnly() {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        val first = Credentials.create("8da01b364b70484df7381b0e5da7a9851fc61fe84589d5e6f35d938cd01ba661")
        // The signed-in account is saved first under its own password, so the test can check that
        // the import does not overwrite it.
        JsonConverters(storage).saveCredentials(first, "first123")
        // Unlike NoAccount, this service reports the saved account's address, so the view model
        // sees a signed-in session.
        val signedIn = object : app.session.AccountService {
            override val credentials get() = AccountInfo(first.address, ByteArray(32))
            override fun startSync() = Unit
        }
        val names = AccountNameManager(Dispatchers.IO, signedIn, storage, context)
        val viewModel = ImportAccountViewModel(
            ErrorToastPresenter(context, AppContextHolder(context)), JsonConverters(storage), object : EmptyEvent {},
            MultiHolder(signedIn, names), names,
        )
        // The key is given without its 0x prefix here, and the import accepts that too.
        viewModel.onEvent(OnChangePrivateKeyEvent(TextFieldValue(key)))
        viewModel.onEvent(OnChangePasswordEvent(TextFieldValue("secret123")))
        viewModel.onEvent(OnChangeRepeatedPasswordEvent(TextFieldValue("secret123")))
        viewModel.onEvent(SubmitImport)
        // Runs all 100 rounds, sleeping 50 ms only while loading is still true.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isLoading.value) Thread.sleep(50)
        }
        assertEquals(first.address, storage.address)
        assertEquals("first123", storage.encryptedPrefs.getString("password", null))
        // single() shows that saveCredentials left no file in walletFiles, and that one file
        // decrypts to the imported key's address.
        assertEquals(Credentials.create(key).address, getAuthenticatedWallet(names, "secret123", names.walletFiles().single()).address)
    }
}
