package pro.zenronex.feature.auth.ui.create_account

import android.content.ClipData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import components.PrimaryButton
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notice.info
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.writeWallet

/**
 * Create account: a fresh private key and password are shown to be copied; once the user confirms
 * having saved them, the wallet is written with that password and the account signed in.
 */
@Composable
fun CreateAccountScreen(modifier: Modifier?, onBack: () -> Unit) {
    val viewModel = hiltViewModel<CreateAccountViewModel>()
    val state by viewModel.state.collectAsState()
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(stringResource(R.string.create_account), style = MaterialTheme.typography.titleLarge)
        }
        Text(stringResource(R.string.copy_key_and_password))
        Text(stringResource(R.string.private_key), style = MaterialTheme.typography.labelMedium)
        Text(state.privateKey)
        Text(stringResource(R.string.password), style = MaterialTheme.typography.labelMedium)
        Text(state.password)
        OutlinedButton(onClick = { viewModel.copyKeyAndPassword() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.password_key_copied))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.creationAllowed, onCheckedChange = { allowed -> viewModel.privateKeyState.update { it.copy(creationAllowed = allowed) } })
            Text(stringResource(R.string.i_checked_my_password), Modifier.clickable { viewModel.privateKeyState.update { it.copy(creationAllowed = !it.creationAllowed) } })
        }
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.create)) {
                if (state.creationAllowed) viewModel.createAccount()
            }
        }
    }
}

/** Copies the key and the password together. */
fun CreateAccountViewModel.copyKeyAndPassword() {
    val state = privateKeyState.value
    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, state.privateKey + "\n" + state.password))
    toastService.info(R.string.password_key_copied, R.drawable.ic_24_copy)
}

/** Writes the wallet with the shown key and password; a failure is shown and the form stays. */
fun CreateAccountViewModel.createAccount() {
    val state = privateKeyState.value
    privateKeyState.update { it.copy(isLoading = true) }
    viewModelScope.launch(exceptionHandler) {
        writeWallet(walletService, dataStore, state.privateKey, state.password)
        privateKeyState.update { it.copy(isLoading = false) }
    }
}
