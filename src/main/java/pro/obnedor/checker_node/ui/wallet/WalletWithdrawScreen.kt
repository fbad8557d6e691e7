/*
 * Draws the withdraw form from WalletWithdrawViewModel's flows: the balance of the route's token,
 * a text field whose post link lives only in this composition, and one slot below it. That slot
 * shows success, a spinner or the button. The button passes the field's current text to withdraw,
 * and the view model's flags then choose what the slot shows.
 */
package pro.obnedor.checker_node.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import components.PrimaryButton
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The withdrawal of one token (WalletWithdraw destination), written for WalletWithdrawViewModel:
 * the token's balance, the link of the post that shared it, and the withdraw button.
 */
@Composable
fun WalletWithdrawScreen(modifier: Modifier = Modifier, viewModel: WalletWithdrawViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    val balance = viewModel.balance.collectAsState().value
    // Kept with remember, not rememberSaveable, so the typed link survives recomposition but not
    // recreation of the activity.
    var post by remember { mutableStateOf("") }
    Column(modifier.fillMaxSize().background(colors.background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AppText(stringResource(R.string.withdraw))
        // Nothing is drawn while the wallet is not loaded or lacks a balance with the route's id.
        balance?.let { AppText("${it.amount} ${it.tokenSymbol}", color = colors.textSecondary) }
        OutlinedTextField(post, { post = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.share_task_add_post_link)) })
        // done is checked before inProgress and the view model never resets it, so after a success
        // the slot keeps the success text; the button only comes back after a failed attempt.
        when {
            viewModel.done.collectAsState().value -> AppText(stringResource(R.string.success))
            viewModel.inProgress.collectAsState().value -> CircularProgressIndicator(color = colors.textPrimary)
            else -> PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.withdraw)) { viewModel.withdraw(post) }
        }
    }
}
