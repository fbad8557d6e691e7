/*
 * Shows the gas transfer as a single dialog whose body and buttons follow the model's current
 * step. The model is set up from the given balance. Each step's button calls the model: onContinue
 * on Disclaimer, onCheckAddress on Form and onConfirm on Confirmation. On Success, the button
 * calls the caller's onDismiss.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pro.obnedor.storage.R

/**
 * The gas transfer the profile's balance opens (the first commit's card body is compiled and stays
 * pending): the balance and its value, then the receiver's address, the confirmation, the transfer
 * and its success, as [GasTransferViewModel]'s state steps through them.
 */
@Composable
fun GasTransferDialog(balance: Double, onDismiss: () -> Unit, viewModel: GasTransferViewModel? = null) {
    // A passed-in model takes precedence; otherwise Hilt supplies one.
    val model = viewModel ?: hiltViewModel<GasTransferViewModel>()
    // Keyed on model and balance, so the setup runs again whenever the caller passes a new
    // balance.
    LaunchedEffect(model, balance) { setUpEffect(model, balance) {}.invoke(this) }
    val state by model.uiState.collectAsState()
    // While isProcessing is true the dialog can't be closed: outside taps are ignored and Cancel
    // is hidden. Cancel also disappears on Success, where Done closes the dialog.
    AlertDialog(
        onDismissRequest = { if (!state.isProcessing) onDismiss() },
        title = { Text(stringResource(R.string.current_balance)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The balance line shows on every step, above the step's own content.
                Text("${state.balance} TBY ≈ ${state.balanceFormatted}")
                // Disclaimer has no body here and Processing has no button, so those steps show
                // only the balance plus either the Next button or a spinner. The address field
                // flags an error only when receiverError is non-empty.
                when (val step = state) {
                    is Form -> OutlinedTextField(
                        value = step.receiverFieldValue,
                        onValueChange = model::onReceiverChange,
                        isError = step.receiverError.isNotEmpty(),
                        supportingText = if (step.receiverError.isNotEmpty()) { { Text(step.receiverError) } } else null,
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    is Confirmation -> Text(step.receiverAddress)
                    is Processing -> CircularProgressIndicator()
                    is Success -> Text(stringResource(R.string.success))
                }
            }
        },
        confirmButton = {
            when (state) {
                is Disclaimer -> TextButton(onClick = model::onContinue) { Text(stringResource(R.string.next)) }
                is Form -> TextButton(onClick = model::onCheckAddress) { Text(stringResource(R.string.next)) }
                is Confirmation -> TextButton(onClick = model::onConfirm) { Text(stringResource(R.string.transfer)) }
                is Success -> TextButton(onClick = onDismiss) { Text(stringResource(R.string.done)) }
            }
        },
        dismissButton = {
            if (state !is Success && !state.isProcessing) TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
    )
}
