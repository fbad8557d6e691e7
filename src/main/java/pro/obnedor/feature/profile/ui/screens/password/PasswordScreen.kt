/*
 * Draws the password-change page over a full-size background and wires it to a view model. Each
 * keystroke in either field goes to the model as an event. The fields, their error flags and the
 * spinner change only when the model's state does. Done clears focus and sends PasswordDoneAction.
 * The model's event flow closes the page, since any value it emits pops the back stack, while the
 * back arrow pops directly without asking the model.
 */
package pro.obnedor.feature.profile.ui.screens.password

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import appbar.BackButton
import components.PrimaryButton
import pro.obnedor.feature.profile.ui.screens.profile.LocalAppNavigator
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The Password route (root ScreenLambda 3; the first commit's compiled screen body is absent): the
 * title, the two password fields with their incorrect flags and the loading overlay of
 * [PasswordViewModel]'s state. Edits and Done go to the model; the screen closes once the new
 * password is saved.
 */
@Composable
internal fun PasswordScreen(modifier: Modifier? = null, model: PasswordViewModel? = null) {
    // A passed model takes precedence, e.g. for previews; otherwise Hilt supplies the one scoped
    // to the current back-stack entry, so it survives recomposition.
    val viewModel = model ?: hiltViewModel<PasswordViewModel>()
    // Each new state value recomposes the page; the delegate reads the latest value on every
    // access.
    val state by viewModel.state.collectAsState()
    val appNavigator = LocalAppNavigator.current
    val focusManager = LocalFocusManager.current
    // Keyed on the model, so the collector restarts only if a different model arrives; the emitted
    // value is ignored and every emission pops one entry.
    LaunchedEffect(viewModel) { viewModel.events.collect { appNavigator.popBackStack() } }
    // A null modifier falls back to the plain Modifier; the Box stacks the form and the loading
    // overlay in one layer.
    Box((modifier ?: Modifier).fillMaxSize().background(LocalAppColors.current.background)) {
        Column(
            Modifier.systemBarsPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BackButton(onClick = { appNavigator.popBackStack() })
                PasswordScreenContent()
            }
            // The field shows state.primaryPassword, so typed text appears only after the model
            // writes it back. The same flag turns on both the red outline and the message, so
            // neither shows without the other.
            OutlinedTextField(
                value = state.primaryPassword,
                onValueChange = { viewModel.onEvent(OnPrimaryPasswordChangeEvent(it)) },
                label = { Text(stringResource(R.string.password)) },
                isError = state.primaryPasswordIncorrect,
                supportingText = if (state.primaryPasswordIncorrect) {
                    { Text(stringResource(R.string.password_contain_error_message)) }
                } else null,
                visualTransformation = PasswordVisualTransformation(),
                keyboardActions = KeyboardActions(onDone = KeyboardActionHandler(focusManager, 0)),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // The repeat field has no label, and its message appears only while
            // repeatPasswordIncorrect is set. Its Done handler gets index 1, where the first
            // field's gets 0.
            OutlinedTextField(
                value = state.repeatPassword,
                onValueChange = { viewModel.onEvent(OnRepeatPasswordChangeEvent(it)) },
                isError = state.repeatPasswordIncorrect,
                supportingText = if (state.repeatPasswordIncorrect) {
                    { Text(stringResource(R.string.passwords_don_t_match)) }
                } else null,
                visualTransformation = PasswordVisualTransformation(),
                keyboardActions = KeyboardActions(onDone = KeyboardActionHandler(focusManager, 1)),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Focus is cleared first so the keyboard closes before the model starts checking and
            // saving.
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.done)) {
                focusManager.clearFocus()
                viewModel.onEvent(PasswordDoneAction)
            }
        }
        // Drawn after the Column inside the Box, so the overlay sits centred on top of the form
        // while state.isLoading is true.
        AnimatedVisibility(visible = state.isLoading, modifier = Modifier.align(Alignment.Center)) {
            PasswordAnimatedContent()
        }
    }
}
