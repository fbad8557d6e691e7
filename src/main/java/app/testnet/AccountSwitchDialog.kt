/*
 * Composes the change-account confirmation dialog only while show is true. A checkbox state inside
 * the dialog gates the confirm button, so the account can be changed only after the user ticks
 * that they checked their password. Cancel, the back button and a tap outside all call
 * onDismissRequest.
 */
package app.testnet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import popup.PairedAction
import pro.obnedor.storage.R

/**
 * The change-account dialog: the first commit's AccountSwitchDialog (app/testnet/TestNet.kt) with its
 * content (app.keys.DialogBox kind 3), both compiled and pending. The title and the warning, the
 * "I checked my password" box, and the confirm button, enabled once the box is checked, which runs
 * onAccountChange and then closes (PairedAction 23); cancel closes.
 */
@Composable
fun AccountSwitchDialog(show: Boolean, onDismissRequest: () -> Unit, onAccountChange: () -> Unit) {
    // Returning early removes the dialog from composition, and the remembered tick goes with it,
    // so each opening starts unchecked.
    if (!show) return
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.large) {
            // rememberSaveable keeps the tick across rotation while the dialog stays open.
            val passwordChecked = rememberSaveable { mutableStateOf(false) }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.change_account), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.error)
                Text(stringResource(R.string.change_account_dialog_text))
                // Making the whole row toggleable lets a tap on the label toggle the box too.
                Row(
                    Modifier.fillMaxWidth().toggleable(passwordChecked.value) { passwordChecked.value = it },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onCheckedChange null the checkbox takes no clicks itself, so one tap
                    // toggles once, through the row.
                    Checkbox(checked = passwordChecked.value, onCheckedChange = null)
                    Text(stringResource(R.string.i_checked_my_password))
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) }
                    // A new PairedAction is built for each click, and the button stays disabled
                    // until the box is ticked.
                    TextButton(onClick = { PairedAction(onAccountChange, onDismissRequest, 23).invoke() }, enabled = passwordChecked.value) {
                        Text(stringResource(R.string.change_account))
                    }
                }
            }
        }
    }
}
