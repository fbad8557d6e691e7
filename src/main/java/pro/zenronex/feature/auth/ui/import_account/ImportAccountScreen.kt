/*
 * Renders the account-import form from the view model's state flow and sends every keystroke and
 * the submit back to it as events, so the fields keep no text of their own. The validity flags in
 * the state choose each field's error text, and the loading flag chooses between the button and a
 * spinner. Leaving the screen is driven by the shared walletAdded flow rather than by the submit's
 * result, so any emission calls onBack.
 */
package pro.zenronex.feature.auth.ui.import_account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.PrimaryButton
import components.TopBarBackButton
import app.main.asComposable
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.walletAdded

/**
 * Import account (absent in the first commit; written around its title, ImportAccountTopBar): the
 * private key and a new password (twice); the edits and the submit go to the model's onEvent, and a
 * valid form writes the wallet and signs the account in (signed in already: the page goes back).
 */
@Composable
fun ImportAccountScreen(modifier: Modifier?, onBack: () -> Unit) {
    // hiltViewModel scopes the model to the current navigation entry, so recompositions keep the
    // same instance and its state.
    val viewModel = hiltViewModel<ImportAccountViewModel>()
    // Every state change recomposes the form; the fields show only what the state holds.
    val state by viewModel.state.collectAsState()
    // Keyed on the view model, the collection starts once and is not restarted on recomposition;
    // each value walletAdded emits while the screen is shown calls onBack.
    LaunchedEffect(viewModel) { walletAdded.collect { onBack() } }
    // A null modifier falls back to the plain Modifier, so callers may pass null.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The back button and the title share one row, centred vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            TopBarBackButton(onBack)
            // The title's content comes from ImportAccountTopBar, turned into a column body by
            // asComposable.
            Column(content = ImportAccountTopBar.asComposable<@Composable ColumnScope.() -> Unit>())
        }
        // The field is controlled: an edit changes the shown text only after the model puts it
        // into privateKey; the error text shows only while privateKeyIsValid is false.
        OutlinedTextField(
            value = state.privateKey, onValueChange = { viewModel.onEvent(OnChangePrivateKeyEvent(it)) },
            label = { Text(stringResource(R.string.private_key)) }, isError = !state.privateKeyIsValid,
            supportingText = if (state.privateKeyIsValid) null else ({ Text(stringResource(R.string.invalid_private_key)) }),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.password, onValueChange = { viewModel.onEvent(OnChangePasswordEvent(it)) },
            label = { Text(stringResource(R.string.password)) }, isError = !state.passwordIsValid,
            supportingText = if (state.passwordIsValid) null else ({ Text(stringResource(R.string.password_contain_error_message)) }),
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        // This field carries the same label as the one above and shows the mismatch message
        // whenever repeatedPasswordIsValid is false.
        OutlinedTextField(
            value = state.repeatedPassword, onValueChange = { viewModel.onEvent(OnChangeRepeatedPasswordEvent(it)) },
            label = { Text(stringResource(R.string.password)) }, isError = !state.repeatedPasswordIsValid,
            supportingText = if (state.repeatedPasswordIsValid) null else ({ Text(stringResource(R.string.passwords_don_t_match)) }),
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        // While loading, the button is replaced by the spinner, so a second SubmitImport cannot be
        // sent.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.import_account)) { viewModel.onEvent(SubmitImport) }
        }
    }
}
