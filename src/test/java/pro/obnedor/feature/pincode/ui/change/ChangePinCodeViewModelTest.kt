/*
 * Tests that drive ChangePinCodeViewModel's steps without UI. Each digit goes to the current
 * step's handleEvent inside runBlocking, so every suspending step finishes before the next digit.
 * setUp stores the old PIN of six ones before the model is built, so the first check compares
 * against it. A right old PIN moves the steps to PassSubmitState for the new PIN and then to
 * RepeatPassAction. A wrong one stays on the check.
 */
package pro.obnedor.feature.pincode.ui.change

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.helpers.DataSource
import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passcode.PinDigit
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.torsalin.PassSubmitState
import app.torsalin.RepeatPassAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import passcode.PasscodeStore
import pro.obnedor.storage.presentation.AppContextHolder
import statemachine.Mesh
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePinCodeViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var storage: SecureStorage
    private lateinit var viewModel: ChangePinCodeViewModel

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        storage = SecureStorage(context)
        // The old PIN must be stored before the model reads it.
        storage.setPincode("[1, 1, 1, 1, 1, 1]")
        val store = PasscodeStore(Dispatchers.IO, DataSource(storage))
        viewModel = ChangePinCodeViewModel(ErrorToastPresenter(context, AppContextHolder(context)), store, store, Mesh(3))
    }

    private fun type(vararg digits: Int) = runBlocking {
        // current is re-read for every digit because a step can be replaced partway through a
        // sequence. A null current throws and fails the test.
        for (digit in digits) viewModel.steps.current!!.handleEvent(PinDigit(digit))
    }

    @Test
    fun oldPinThenNewPinTwiceStoresTheNewPin() {
        type(1, 1, 1, 1, 1, 1)
        // The sixth correct digit replaces the check step with the new-PIN step.
        assertTrue(viewModel.steps.current is PassSubmitState)
        type(2, 4, 6, 8, 0, 2)
        assertTrue(viewModel.steps.current is RepeatPassAction)
        type(2, 4, 6, 8, 0, 2)
        // Only after the repeat does the stored PIN change to the new digits.
        assertEquals("[2, 4, 6, 8, 0, 2]", storage.encryptedPrefs.getString("pincode", null))
    }

    @Test
    fun wrongOldPinStaysOnTheCheckAndShowsIncorrect() {
        type(9, 9, 9, 9, 9, 9)
        val step = viewModel.steps.current!!
        // A wrong old PIN keeps the check step, sets its mode to INCORRECT and leaves the stored
        // PIN as it was.
        assertTrue(step is ChangePinCodeStateHolder)
        assertEquals(PinCodeMode.INCORRECT, (step.readonlyState.value as PinCodeState).case)
        assertEquals("[1, 1, 1, 1, 1, 1]", storage.encryptedPrefs.getString("pincode", null))
    }
}
