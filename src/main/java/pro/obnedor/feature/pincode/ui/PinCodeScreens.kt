package pro.obnedor.feature.pincode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.passcode.LockedState
import app.passcode.PinAction
import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passcode.PinDigit
import app.passcode.PinErase
import app.passcode.PinState
import app.ui.indication.PinIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel
import pro.obnedor.feature.pincode.ui.confirm.PinCodeAwaitRegistry
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel
import pro.obnedor.storage.R

/** The title of the entry pad, by mode. */
@Composable
fun pinCodeTitle(mode: PinCodeMode): String = stringResource(
    when (mode) {
        PinCodeMode.CREATE -> R.string.create_pincode
        PinCodeMode.REPEAT -> R.string.repeat_pincode
        PinCodeMode.INCORRECT -> R.string.pincode_is_not_correct
        PinCodeMode.WRONG_REPEATED -> R.string.pincode_wrong_repeated
        PinCodeMode.ENTER -> R.string.enter_pincode
        PinCodeMode.ENTER_CURRENT -> R.string.enter_current_pincode
    }
)

/**
 * A PIN screen: the title, the dots and the keypad for a PinCodeState; the lockout message and
 * the time left for a LockedState. Each key press goes to onAction.
 */
@Composable
fun PinCodeContent(state: PinState, modifier: Modifier = Modifier, onAction: (PinAction) -> Unit) {
    Column(
        modifier = modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        when (state) {
            is LockedState -> {
                Text(stringResource(R.string.passcode_timeout), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(16.dp))
                val seconds = (state.remainingMillis + 999) / 1000
                Text("%d:%02d".format(seconds / 60, seconds % 60), style = MaterialTheme.typography.headlineMedium)
            }
            is PinCodeState -> {
                Text(pinCodeTitle(state.mode), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(24.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    state.pins.forEach { PinIndicator(it) }
                }
                Spacer(Modifier.height(32.dp))
                PinKeypad(enabled = state.buttonsEnabled, onAction = onAction)
            }
        }
    }
}

/** Digits 1 to 9, then 0 and the erase key. */
@Composable
fun PinKeypad(enabled: Boolean, onAction: (PinAction) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        for (row in listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9))) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { PinKey(it, enabled, onAction) }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Spacer(Modifier.size(72.dp))
            PinKey(0, enabled, onAction)
            Box(Modifier.size(72.dp), contentAlignment = Alignment.Center) {
                IconButton(onClick = { onAction(PinErase) }, enabled = enabled, modifier = Modifier.testTag("pin_erase")) {
                    Icon(painterResource(R.drawable.ic_24_backspace), contentDescription = null)
                }
            }
        }
    }
}

@Composable
private fun PinKey(digit: Int, enabled: Boolean, onAction: (PinAction) -> Unit) {
    TextButton(onClick = { onAction(PinDigit(digit)) }, enabled = enabled, modifier = Modifier.size(72.dp)) {
        Text(digit.toString(), style = MaterialTheme.typography.headlineSmall)
    }
}

/**
 * PIN creation (the root shows it while the account has no PIN): entered twice on the model's
 * steps, then stored, which unlocks the app.
 */
@Composable
fun CreatePinCodeScreen(modifier: Modifier, viewModel: CreatePinCodeViewModel?) {
    val model = viewModel ?: hiltViewModel<CreatePinCodeViewModel>()
    val state by model.uiState.collectAsState()
    val step by model.events.collectAsState()
    val scope = rememberCoroutineScope()
    PinCodeContent(state, modifier) { action -> scope.launch { step?.handleEvent(action) } }
}

/** The lock screen (the root shows it while the app is locked): the PIN check and the lockout. */
@Composable
fun UnlockPinCodeScreen(modifier: Modifier, viewModel: UnlockPinCodeViewModel?) {
    val model = viewModel ?: hiltViewModel<UnlockPinCodeViewModel>()
    val state by model.uiState.collectAsState()
    val step by model.stateHolder.state.collectAsState()
    val scope = rememberCoroutineScope()
    PinCodeContent(state, modifier) { action -> scope.launch { step?.handleEvent(action) } }
}

/**
 * The PIN change (AppDestinations.ChangePinCode): the current PIN, then the new one twice; the
 * model's event (the PIN was changed) leaves the screen.
 */
@Composable
fun ChangePinCodeScreen(onBack: () -> Unit, viewModel: ChangePinCodeViewModel? = null) {
    val model = viewModel ?: hiltViewModel<ChangePinCodeViewModel>()
    val state by model.uiState.collectAsState()
    val step by model.steps.state.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(model) { model.eventsFlow.collect { onBack() } }
    PinCodeContent(state as PinState) { action -> scope.launch { step?.handleEvent(action) } }
}

/**
 * Confirms the PIN before a guarded action (the route's tag names it): a right PIN wakes the
 * awaiting caller with true and leaves; the screen also leaves when the model's timeout fires.
 */
@Composable
fun ConfirmPinCodeScreen(navController: NavHostController, viewModel: ConfirmPinCodeViewModel? = null) {
    val model = viewModel ?: hiltViewModel<ConfirmPinCodeViewModel>()
    val state by model.uiState.collectAsState()
    LaunchedEffect(model) {
        model.eventsFlow.collect { navController.popBackStack() }
    }
    PinCodeContent(state as PinState) { action -> model.onPinAction(action) { navController.popBackStack() } }
}

/**
 * A key press on the confirm screen. A filled PIN is checked against the store: a match sends true
 * to the caller waiting under the route's tag and calls onConfirmed; a mismatch shows the error,
 * then clears the entry.
 */
fun ConfirmPinCodeViewModel.onPinAction(action: PinAction, onConfirmed: () -> Unit) {
    restartTimeout()
    when (action) {
        is PinDigit -> {
            resultFlag.value = false
            if (pinInput.addDigit(action.value)) {
                // Stored as the digits array reads: "[1, 2, 3, 4, 5, 6]".
                val pin = pinInput.buffer.contentToString()
                viewModelScope.launch(exceptionHandler) {
                    if (pinCodeRepository.check(pin)) {
                        val tag = savedState.toRoute<AppDestinations.ConfirmPinCode>().tag
                        PinCodeAwaitRegistry.pendingAwaits.remove(tag)?.send(true)
                        onConfirmed()
                    } else {
                        resultFlag.value = true
                        delay(500)
                        pinInput.reset()
                    }
                }
            }
        }
        PinErase -> pinInput.removeDigit()
        else -> Unit
    }
}
