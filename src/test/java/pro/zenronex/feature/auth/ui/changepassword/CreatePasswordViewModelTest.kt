/*
 * Exercises CreatePasswordViewModel from a route holding an account id and a 0x-prefixed private
 * key, over a real AccountNameManager and JsonConverters on a fake keystore. Password events fill
 * the form, and SubmitPassword writes an encrypted wallet file and signs the account in. The tests
 * then decrypt that file with getAuthenticatedWallet and read SecureStorage. Other cases cover
 * field validation and a route that names an existing wallet file.
 */
package pro.zenronex.feature.auth.ui.changepassword

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
import app.account2.walletFiles
import app.events.EmptyEvent
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import file.ops.JsonConverters
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import org.web3j.crypto.Credentials
import pro.obnedor.storage.R
import pro.obnedor.storage.presentation.AppContextHolder
import pro.zenronex.feature.auth.ui.password.getAuthenticatedWallet
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatePasswordViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    /**
     * The expected address is derived from the same key the route carries, so every check compares
     * against it.
     */
    private val address = Credentials.create(key).address
    private lateinit var storage: SecureStorage
    private lateinit var names: AccountNameManager
    private lateinit var viewModel: CreatePasswordViewModel

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        storage = SecureStorage(context)
        names = AccountNameManager(Dispatchers.IO, AccountStub, storage, context)
        // Here the account id is the address itself. The third test passes a wallet file name
        // instead.
        val route = SavedStateHandle(mapOf("accountId" to address, "privateKey" to "0x$key"))
        viewModel = CreatePasswordViewModel(route, object : EmptyEvent {}, context, ErrorToastPresenter(context, AppContextHolder(context)), names, JsonConverters(storage))
    }

    /**
     * Idles the main looper and returns once loading is false, otherwise sleeps 100 ms. It gives
     * up after 50 rounds, about 5 seconds.
     */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.loadingState.value) return
            Thread.sleep(100)
        }
    }

    @Test
    fun submitWritesTheWalletAndKeepsTheAccount() {
        viewModel.onEvent(ChangePassword(TextFieldValue("secret123")))
        viewModel.onEvent(ChangeRepeatPassword(TextFieldValue("secret123")))
        viewModel.onEvent(SubmitPassword)
        settle()
        val file = names.walletFiles().single()
        // The wallet's file name ends with the address without its 0x prefix.
        assertTrue(file, file.endsWith(address.removePrefix("0x") + ".json"))
        assertEquals(address, getAuthenticatedWallet(names, "secret123", file).address)
        assertEquals(address, storage.address)
        // Besides encrypting the wallet, the password is kept in encrypted prefs under "password".
        assertEquals("secret123", storage.encryptedPrefs.getString("password", null))
    }

    @Test
    fun weakOrMismatchedPasswordsAreRefused() {
        viewModel.onEvent(ChangePassword(TextFieldValue("short1")))
        viewModel.onEvent(ChangeRepeatPassword(TextFieldValue("other")))
        viewModel.onEvent(SubmitPassword)
        // Both errors come from one submit: "short1" breaks the password rule and "other" does not
        // match it.
        assertEquals(context.getString(R.string.password_contain_error_message), viewModel.passwordError.value)
        assertEquals(context.getString(R.string.passwords_don_t_match), viewModel.repeatPasswordError.value)
        assertTrue(names.walletFiles().isEmpty())
        // Editing the password clears its error without a new submit, and "longer12" passes the
        // rule.
        viewModel.onEvent(ChangePassword(TextFieldValue("longer12")))
        assertNull(viewModel.passwordError.value)
    }

    /** The key log-in's route names the wallet's file: the file under the forgotten password is replaced, not kept beside the new one. */
    @Test
    fun theKeyLogInsNewPasswordReplacesTheWalletsFile() {
        // Writes a wallet for the same key under another password, using web3j's light scrypt
        // parameters (false). The returned file name becomes the route's account id.
        val old = org.web3j.crypto.WalletUtils.generateWalletFile("forgotten1", Credentials.create(key).ecKeyPair, names.storageClient.c, false)
        val route = SavedStateHandle(mapOf("accountId" to old, "privateKey" to "0x$key"))
        viewModel = CreatePasswordViewModel(route, object : EmptyEvent {}, context, ErrorToastPresenter(context, AppContextHolder(context)), names, JsonConverters(storage))
        // Even with a file name as the account id, the view model shows the key's address.
        assertEquals(address, viewModel.state.value.accountAddress)
        viewModel.onEvent(ChangePassword(TextFieldValue("secret123")))
        viewModel.onEvent(ChangeRepeatPassword(TextFieldValue("secret123")))
        viewModel.onEvent(SubmitPassword)
        settle()
        // single() shows that the old file was replaced and not kept beside the new one.
        // Decrypting with the new password shows which file remains.
        val file = names.walletFiles().single()
        assertEquals(address, getAuthenticatedWallet(names, "secret123", file).address)
    }

    private object AccountStub : app.session.AccountService {
        override val credentials get() = throw UnsupportedOperationException()
        override val password: String? = null
        override fun startSync() = Unit
    }
}
