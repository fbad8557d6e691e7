/*
 * Opens AccountPasswordViewModel on a freshly generated wallet file named in its route and checks
 * the unlock flow. The address is loaded from the file, a wrong password sets passwordIsIncorrect
 * and leaves nobody signed in, and the right password stores the wallet's address in
 * SecureStorage.
 */
package pro.zenronex.feature.auth.ui.password

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
import app.events.EmptyEvent
import app.session.AccountService
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.FileManager
import file.ops.JsonConverters
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.WalletUtils
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountPasswordViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Idles the main looper until done() holds, sleeping 100 ms between up to 50 rounds. It
     * returns without failing on timeout, so the assertions that follow decide the result.
     */
    private fun settle(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun walletPasswordSignsInAndAWrongOneIsRefused() {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        // Credentials throws if read, so the test fails if the unlock relies on an already
        // signed-in account.
        val account = object : AccountService {
            override val credentials get() = throw UnsupportedOperationException()
            override fun startSync() = Unit
        }
        val names = AccountNameManager(Dispatchers.IO, account, storage, context)
        // A new key pair is made on each run. The wallet is written under "secret123" with web3j's
        // light scrypt parameters, and the returned file name goes into the route.
        val keyPair: ECKeyPair = Keys.createEcKeyPair()
        val file = WalletUtils.generateWalletFile("secret123", keyPair, names.storageClient.c, false)
        val files = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileManager::class.java)) { _, _, _ -> null } as FileManager
        val viewModel = AccountPasswordViewModel(
            SavedStateHandle(mapOf("fileName" to file)), ErrorToastPresenter(context, AppContextHolder(context)), names,
            JsonConverters(storage), AppStateRepository(storage, files, null), object : EmptyEvent {}
        )
        settle { viewModel.uiState.value.publicKey.isNotEmpty() }
        // Keys.getAddress gives the hex address without a prefix, hence the added 0x.
        assertEquals("0x" + Keys.getAddress(keyPair), viewModel.uiState.value.publicKey)

        viewModel.onEvent(OnChangePasswordEvent(TextFieldValue("wrong1234")))
        viewModel.onEvent(OnUnlockEvent.INSTANCE)
        settle { viewModel.uiState.value.passwordIsIncorrect }
        assertTrue(viewModel.uiState.value.passwordIsIncorrect)
        // A refused password must not sign anyone in.
        assertNull(storage.address)

        viewModel.onEvent(OnChangePasswordEvent(TextFieldValue("secret123")))
        viewModel.onEvent(OnUnlockEvent.INSTANCE)
        settle { storage.address != null }
        assertEquals("0x" + Keys.getAddress(keyPair), storage.address)
    }
}
