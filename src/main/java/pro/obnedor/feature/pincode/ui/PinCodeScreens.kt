/*
 * Four thin hosts that bind a PIN view model to the shared passcode scaffold. Each one uses an
 * injected model if given, otherwise asks Hilt for one. Each collects its model's uiState and
 * forwards key events to onEvent. The change and confirm hosts also leave the screen on any event
 * the model emits.
 */
package pro.obnedor.feature.pincode.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.passcode.PinState
import app.passcode.passcodeScaffold
import pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel

/*
 * The PIN screens' hosts (absent in the first commit; its root and routes call them): each shows
 * its model's state in the first commit's passcodeScaffold (PasscodeScreens) and hands the keys to
 * the model's onEvent. The back arrow shows where the screen can be left (change, confirm).
 */

/** PIN creation (the root shows it while the account has no PIN): entered twice, then stored, which unlocks the app. */
@Composable
fun CreatePinCodeScreen(modifier: Modifier, viewModel: CreatePinCodeViewModel?) {
    // A passed-in model takes precedence; otherwise hiltViewModel gets one from the current
    // ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel<CreatePinCodeViewModel>()
    val state by model.uiState.collectAsState()
    // Both callbacks are no-ops, so nothing in the scaffold leaves this screen; it goes away only
    // when its caller stops showing it.
    passcodeScaffold(modifier, state, false, false, {}, {}, model::onEvent)
}

/** The lock screen (the root shows it while the app is locked): the PIN check, and the lockout with its log-out. */
@Composable
fun UnlockPinCodeScreen(modifier: Modifier, viewModel: UnlockPinCodeViewModel?) {
    val model = viewModel ?: hiltViewModel<UnlockPinCodeViewModel>()
    val state by model.uiState.collectAsState()
    passcodeScaffold(modifier, state, false, false, {}, {}, model::onEvent)
}

/** The PIN change (AppDestinations.ChangePinCode): the current PIN, then the new one twice; the model's event leaves. */
@Composable
fun ChangePinCodeScreen(onBack: () -> Unit, viewModel: ChangePinCodeViewModel? = null) {
    val model = viewModel ?: hiltViewModel<ChangePinCodeViewModel>()
    val state by model.uiState.collectAsState()
    // Runs while the screen is composed and restarts only for a new model. Every emission,
    // whatever its value, calls onBack.
    LaunchedEffect(model) { model.eventsFlow.collect { onBack() } }
    // The cast requires uiState to hold a PinState; any other value throws here.
    passcodeScaffold(Modifier, state as PinState, true, false, onBack, {}, model::onEvent)
}

/**
 * Confirms the PIN before a guarded action (the route's tag names it): a right PIN wakes the
 * awaiting caller; the screen leaves on the model's event (the right PIN, or the timeout).
 */
@Composable
fun ConfirmPinCodeScreen(navController: NavHostController, viewModel: ConfirmPinCodeViewModel? = null) {
    val model = viewModel ?: hiltViewModel<ConfirmPinCodeViewModel>()
    val state by model.uiState.collectAsState()
    // Any emission pops the given controller's back stack, just as the back arrow below does.
    LaunchedEffect(model) { model.eventsFlow.collect { navController.popBackStack() } }
    passcodeScaffold(Modifier, state as PinState, true, false, { navController.popBackStack() }, {}, model::onEvent)
}
