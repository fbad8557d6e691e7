/*
 * Checks AccountNameViewModel without any UI. The model loads the account's stored name into its
 * field state. A change event followed by a save event then writes the new text through
 * AccountNameManager. Idling the main looper between steps lets the model's queued work run before
 * each assertion.
 */
package pro.obnedor.feature.profile.ui.screens.name

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
import app.content.AccountInfo
import app.session.AccountService
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountNameViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun startsWithTheStoredNameAndSavesTheTypedOne() {
        // The fake key store must be in place before SecureStorage is built on the next line.
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        val account = object : AccountService {
            override val credentials = AccountInfo("0xab12", ByteArray(32))
            override fun startSync() = Unit
        }
        val names = AccountNameManager(Dispatchers.IO, account, storage, context)
        names.setAccountName("0xab12", "Main")
        val viewModel = AccountNameViewModel(account, ErrorToastPresenter(context, AppContextHolder(context)), names)
        // Runs whatever the model queued on the main looper, so the loaded name is in state before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Main", viewModel.state.value.nameFieldValue.text)

        // Order matters: the change event sets the field's text, then SaveNameEvent saves whatever
        // the field holds at that moment, here "Savings".
        viewModel.onEvent(OnChangeNameEvent(TextFieldValue("Savings")))
        viewModel.onEvent(SaveNameEvent)
        shadowOf(Looper.getMainLooper()).idle()
        // Read back through the same manager the model wrote to, so the check covers real storage
        // rather than the model's state.
        assertEquals("Savings", names.getAccountName("0xab12"))
    }
}
