/*
 * Tests that run the create and unlock PIN models through their Mesh steps, with no UI. type sends
 * six digits to the current step under runBlocking, then drains the main looper. The results are
 * read from SecureStorage's encrypted PIN and its is_unlocked flag. setUp installs the fake key
 * store before SecureStorage and shares one PasscodeStore between models.
 */
package pro.obnedor.feature.pincode.ui.unlock

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.content.AccountInfo
import app.helpers.DataSource
import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passcode.PinDigit
import app.session.AccountService
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.FileManager
import clock.Clock
import holder.ModuleHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lockout.LockoutSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import passcode.PasscodeStore
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.obnedor.storage.presentation.AppContextHolder
import statemachine.Mesh
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinScreensViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var storage: SecureStorage
    private lateinit var store: PasscodeStore

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        storage = SecureStorage(context)
        store = PasscodeStore(Dispatchers.IO, DataSource(storage))
    }

    /**
     * An extension on Mesh, so it serves both the create model's mesh and the unlock model's
     * stateHolder. Idling afterwards runs what the steps posted to the main looper.
     */
    private fun Mesh.type(vararg digits: Int) = runBlocking {
        for (digit in digits) current!!.handleEvent(PinDigit(digit))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the flag with a default of false, so a missing flag counts as locked.
     */
    private fun unlocked() = storage.preferences.getBoolean("is_unlocked", false)

    /**
     * The account stub only supplies credentials and a no-op startSync.
     */
    private fun unlockModel(): UnlockPinCodeViewModel {
        val account = object : AccountService {
            override val credentials = AccountInfo("0xab12", ByteArray(32))
            override fun startSync() = Unit
        }
        return UnlockPinCodeViewModel(
            ErrorToastPresenter(context, AppContextHolder(context)), Clock(), store, store, null,
            ModuleHolder(store), LockoutSettings(store), Mesh(2), account
        )
    }

    @Test
    fun newPinTypedTwiceIsStoredAndUnlocks() {
        val files = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileManager::class.java)) { _, _, _ -> null } as FileManager
        val mesh = Mesh(2)
        // The model itself is not kept. Constructing it is what places its steps in mesh, which
        // the test then drives directly.
        CreatePinCodeViewModel(AppStateRepository(storage, files, null), store, mesh)
        mesh.type(3, 1, 4, 1, 5, 9)
        mesh.type(3, 1, 4, 1, 5, 9)
        // Waits 300 ms before reading storage, because the store works on Dispatchers.IO.
        Thread.sleep(300)
        assertEquals("[3, 1, 4, 1, 5, 9]", storage.encryptedPrefs.getString("pincode", null))
        assertTrue(unlocked())
    }

    @Test
    fun rightPinUnlocksWrongPinShowsIncorrect() {
        storage.setPincode("[1, 2, 3, 4, 5, 6]")
        val viewModel = unlockModel()
        // The reversed PIN leaves the current step in INCORRECT mode and the flag unset. The same
        // model then accepts the right PIN.
        viewModel.stateHolder.type(6, 5, 4, 3, 2, 1)
        assertEquals(PinCodeMode.INCORRECT, (viewModel.stateHolder.current!!.readonlyState.value as PinCodeState).case)
        assertFalse(unlocked())
        viewModel.stateHolder.type(1, 2, 3, 4, 5, 6)
        assertTrue(unlocked())
    }
}
