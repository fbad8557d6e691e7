package pro.zenronex.feature.auth.ui.import_account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import components.PrimaryButton
import kotlinx.coroutines.launch
import org.web3j.crypto.WalletUtils
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.writeWallet
import validation.Validators

/**
 * Import account: the private key and a new password (twice); a valid form writes the wallet and
 * signs the account in.
 */
@Composable
fun ImportAccountScreen(modifier: Modifier?, onBack: () -> Unit) {
    val viewModel = hiltViewModel<ImportAccountViewModel>()
    val state by viewModel.state.collectAsState()
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(stringResource(R.string.import_account), style = MaterialTheme.typography.titleLarge)
        }
        OutlinedTextField(
            value = state.privateKey, onValueChange = { viewModel.privateKeyField.value = it; viewModel.privateKeyValid.value = true },
            label = { Text(stringResource(R.string.private_key)) }, isError = !state.privateKeyIsValid,
            supportingText = if (state.privateKeyIsValid) null else ({ Text(stringResource(R.string.invalid_private_key)) }),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.password, onValueChange = { viewModel.passwordField.value = it; viewModel.passwordValid.value = true },
            label = { Text(stringResource(R.string.password)) }, isError = !state.passwordIsValid,
            supportingText = if (state.passwordIsValid) null else ({ Text(stringResource(R.string.password_contain_error_message)) }),
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.repeatedPassword, onValueChange = { viewModel.repeatedPasswordField.value = it; viewModel.repeatedPasswordValid.value = true },
            label = { Text(stringResource(R.string.password)) }, isError = !state.repeatedPasswordIsValid,
            supportingText = if (state.repeatedPasswordIsValid) null else ({ Text(stringResource(R.string.passwords_don_t_match)) }),
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.import_account)) { viewModel.importAccount() }
        }
    }
}

/**
 * Checks the three fields (all checks run, so every error shows at once); a valid form writes the
 * wallet. A failure is shown and the form can be used again.
 */
fun ImportAccountViewModel.importAccount() {
    val key = privateKeyField.value.text.trim().removePrefix("0x")
    val password = passwordField.value.text
    privateKeyValid.value = WalletUtils.isValidPrivateKey(key)
    passwordValid.value = Validators.containsLetterAndDigit(password)
    repeatedPasswordValid.value = password == repeatedPasswordField.value.text
    if (!privateKeyValid.value || !passwordValid.value || !repeatedPasswordValid.value) return
    isLoading.value = true
    viewModelScope.launch(exceptionHandler) {
        writeWallet(walletService, dataStore, key, password)
        isLoading.value = false
    }
}
