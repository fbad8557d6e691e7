/*
 * Small composables for the rewards list: three texts styled from MaterialTheme typography, a
 * click modifier and three dialogs. Each dialog builds an existing content lambda with its
 * arguments and invokes it at once with the current composer and a changed mask of 0, so that
 * content draws inside the Dialog window. onDismiss closes the dialog on a back press or an
 * outside tap, and it is also handed to the content.
 */
package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import app.analytics.dispatch.ScreenContent
import app.flow.StorageScreenLambda
import pro.obnedor.checker_node.ui.wallet.WalletEvent as WalletIntent
import theme.LocalAppColors

/*
 * The rewards list's pieces that the first commit calls and does not hold (absent): its texts, the
 * click modifier and the three withdraw dialogs, each showing the first commit's dialog content.
 */

/** A section's title. */
@Composable
fun TitleSection(text: String, color: Color, modifier: Modifier) {
    // The colour comes from the caller, whereas TextLabel always uses the theme's primary text
    // colour.
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.titleMedium)
}

/** A row's main text. */
@Composable
fun TextLabel(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = LocalAppColors.current.textPrimary, style = MaterialTheme.typography.bodyLarge)
}

/** A row's small text. */
@Composable
fun CaptionText(text: String, color: Color) {
    Text(text = text, color = color, style = MaterialTheme.typography.bodySmall)
}

/** Clickable over the whole modified element. */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * The holder objects only group the dialogs and keep no state.
 */
object TaskLogManager {
    /** The education is not done: the study prompt (StorageScreenLambda case 8) in a dialog. */
    @Composable
    fun NotEnoughDialog(onDismiss: () -> Unit, onStart: () -> Unit, onEvent: (WalletIntent) -> Unit) {
        // onStart and onEvent reach the content unchanged.
        Dialog(onDismissRequest = onDismiss) { StorageScreenLambda(onDismiss, onStart, onEvent, 8).invoke(currentComposer, 0) }
    }
}

object ZIndexHelper {
    /** A withdrawal is still processing: the hold card (ScreenContent case 2) in a dialog. */
    @Composable
    fun UnavailableDialog(onDismiss: () -> Unit) {
        Dialog(onDismissRequest = onDismiss) { ScreenContent(2, onDismiss).invoke(currentComposer, 0) }
    }
}

object AppUtils {
    /** The balance is under the token's minimum: the first commit's MinWithdrawalContent in a dialog. */
    @Composable
    fun ValueDialog(amount: Double, onDismiss: () -> Unit) {
        // amount is passed straight to MinWithdrawalContent.
        Dialog(onDismissRequest = onDismiss) { MinWithdrawalContent(onDismiss, amount).invoke(currentComposer, 0) }
    }
}
