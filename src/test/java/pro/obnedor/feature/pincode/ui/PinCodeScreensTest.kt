/*
 * Compose tests that render the PIN screens in a host activity and press keypad buttons found by
 * their digit text. Results are read back from SecureStorage's preferences. setUp installs a fake
 * Android key store, then builds the SecureStorage and the PasscodeStore each test's model uses.
 * type clicks digits one at a time, waiting for idle after each. waitFor moves the main looper's
 * clock forward in 50 ms steps until a condition holds. The confirm test skips the UI: it calls
 * onEvent directly and watches PinCodeAwaitRegistry and the model's eventsFlow.
 */
package pro.obnedor.feature.pincode.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.content.AccountInfo
import app.helpers.DataSource
import app.session.AccountService
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.FileManager
import clock.Clock
import holder.ModuleHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import lockout.LockoutSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import passcode.PasscodeStore
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel
import pro.obnedor.feature.pincode.ui.confirm.PinCodeAwaitRegistry
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.obnedor.storage.presentation.AppContextHolder
import statemachine.Mesh
import toast.ErrorToastPresenter

/** The PIN screens driven through their keypads: create, unlock, and the confirm check. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class PinCodeScreensTest {
    /**
     * Order 0 makes the host activity rule wrap the compose rule, so the activity is ready before
     * content is set.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var storage: SecureStorage
    private lateinit var store: PasscodeStore

    @Before
    fun setUp() {
        // The fake key store is installed before SecureStorage is constructed, because the tests
        // read encryptedPrefs from that storage.
        FakeAndroidKeyStore.install()
        storage = SecureStorage(context)
        store = PasscodeStore(Dispatchers.IO, DataSource(storage))
    }

    private fun type(vararg digits: Int) {
        for (digit in digits) {
            // Each button is looked up by its digit label. A label shown on more than one node
            // would make onNodeWithText fail.
            compose.onNodeWithText(digit.toString()).performClick()
            compose.waitForIdle()
        }
    }

    /**
     * Returns as soon as the condition holds. waitUntil throws after 5000 ms if the condition
     * never becomes true.
     */
    private fun waitFor(condition: () -> Boolean) {
        // The models' steps pause on the main looper (the commit after the last digit): its clock is moved on while waiting.
        compose.waitUntil(5_000) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); condition() }
    }

    @Test
    fun newPinTypedTwiceOnTheKeypadIsStoredAndUnlocks() {
        // A FileManager proxy whose every method returns null. It only exists to satisfy
        // AppStateRepository's constructor.
        val files = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileManager::class.java)) { _, _, _ -> null } as FileManager
        val viewModel = CreatePinCodeViewModel(AppStateRepository(storage, files, null), store, Mesh(2))
        compose.setContent { CreatePinCodeScreen(Modifier, viewModel) }
        // The screen opens on the create prompt, before any digit is typed.
        compose.onNodeWithText(context.getString(pro.obnedor.storage.R.string.create_pincode)).assertExists()
        type(2, 7, 1, 8, 2, 8)
        val repeat = context.getString(pro.obnedor.storage.R.string.repeat_pincode)
        // After the first six digits the screen must switch to the repeat prompt before the same
        // PIN is typed again.
        waitFor { compose.onAllNodesWithText(repeat).fetchSemanticsNodes().isNotEmpty() }
        type(2, 7, 1, 8, 2, 8)
        waitFor { storage.encryptedPrefs.getString("pincode", null) != null }
        // The PIN is stored as the list's string form, with the digits comma-separated inside
        // brackets.
        assertEquals("[2, 7, 1, 8, 2, 8]", storage.encryptedPrefs.getString("pincode", null))
        // Confirming a new PIN also sets is_unlocked.
        assertTrue(storage.preferences.getBoolean("is_unlocked", false))
    }

    @Test
    fun rightPinOnTheLockScreenUnlocks() {
        // Stores the PIN the keypad must match for the unlock to succeed.
        storage.setPincode("[1, 2, 3, 4, 5, 6]")
        // A stub account whose credentials use a fixed address string and 32 zero bytes.
        val account = object : AccountService {
            override val credentials = AccountInfo("0xab12", ByteArray(32))
            override val password: String? = null
            override fun startSync() = Unit
        }
        val viewModel = UnlockPinCodeViewModel(
            ErrorToastPresenter(context, AppContextHolder(context)), Clock(), store, store, null,
            ModuleHolder(store), LockoutSettings(store), Mesh(2), account
        )
        compose.setContent { UnlockPinCodeScreen(Modifier, viewModel) }
        // Typing the stored digits in order is what the next wait expects to set is_unlocked.
        type(1, 2, 3, 4, 5, 6)
        waitFor { storage.preferences.getBoolean("is_unlocked", false) }
    }

    @Test
    fun rightPinOnTheConfirmScreenWakesTheWaitingCaller() {
        storage.setPincode("[1, 2, 3, 4, 5, 6]")
        val viewModel = ConfirmPinCodeViewModel(
            SavedStateHandle(mapOf("tag" to "security")), ErrorToastPresenter(context, AppContextHolder(context)), store, store,
        )
        // The caller waits on Dispatchers.Default. The next wait holds until its key is
        // registered, so the confirmation cannot finish before anyone awaits it.
        val result = GlobalScope.async(Dispatchers.Default) { PinCodeAwaitRegistry.awaitResult("security") }
        waitFor { PinCodeAwaitRegistry.pendingAwaits.containsKey("security") }
        // Captures the model's first event, which the test treats as the screen leaving. The 100
        // ms sleep that follows lets this collector subscribe first.
        val left = GlobalScope.async(Dispatchers.Default) { viewModel.eventsFlow.first() }
        Thread.sleep(100)
        // Digits go straight to onEvent, bypassing the keypad.
        for (digit in listOf(1, 2, 3, 4, 5, 6)) viewModel.onEvent(app.passcode.PinDigit(digit))
        // Up to 100 rounds of idling the main looper. return@repeat only ends the current round,
        // so once both results are done the remaining rounds idle without sleeping.
        repeat(100) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (result.isCompleted && left.isCompleted) return@repeat
            Thread.sleep(50)
        }
        // The awaiting caller must receive true for the right PIN, and the model must have emitted
        // its event.
        assertTrue(runBlocking { result.await() })
        assertTrue(left.isCompleted)
    }

    @Test
    fun pinIsChangedOnTheKeypadAndTheScreenLeaves() {
        storage.setPincode("[1, 2, 3, 4, 5, 6]")
        val viewModel = pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel(ErrorToastPresenter(context, AppContextHolder(context)), store, store, Mesh(3))
        var left = 0
        // The first argument counts how many times the screen leaves.
        compose.setContent { ChangePinCodeScreen({ left++ }, viewModel) }
        // The old PIN comes first. The screen then asks to create a new PIN and to repeat it.
        type(1, 2, 3, 4, 5, 6)
        val create = context.getString(pro.obnedor.storage.R.string.create_pincode)
        waitFor { compose.onAllNodesWithText(create).fetchSemanticsNodes().isNotEmpty() }
        type(9, 8, 7, 6, 5, 4)
        val repeat = context.getString(pro.obnedor.storage.R.string.repeat_pincode)
        waitFor { compose.onAllNodesWithText(repeat).fetchSemanticsNodes().isNotEmpty() }
        type(9, 8, 7, 6, 5, 4)
        // The stored value must be replaced by the new PIN before the screen's leave callback is
        // checked.
        waitFor { storage.encryptedPrefs.getString("pincode", null) == "[9, 8, 7, 6, 5, 4]" }
        waitFor { left > 0 }
    }
}
