/*
 * Builds the body of a feedback dialog as a ColumnScope composable lambda: a title, a description,
 * and confirm and cancel buttons. The submit-feedback text is used for both the title and the
 * confirm button. Each callback is remembered with the objects it captures as keys, so
 * recomposition reuses the same callback instances until the nav controller or the dialog flag
 * state changes.
 */
package pro.obnedor.storage.ui.storage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.dialog.CommonDialogCompose
import app.dialog.DialogDescription
import app.dialog.DialogTitle
import pro.obnedor.checker_node.ui.watcher.WatcherCallback
import pro.obnedor.feature.files.ui.fullscreen.SetFlagAction
import pro.obnedor.storage.R

fun feedbackDialogContent(
    navController: NavHostController,
    showFeedbackDialog: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    DialogTitle(text = stringResource(R.string.submit_your_feedback))
    DialogDescription(text = stringResource(R.string.we_would_be_grateful_to_hear_any_suggestion))
    CommonDialogCompose(
        confirmText = stringResource(R.string.submit_your_feedback),
        dismissText = stringResource(R.string.cancel),
        onAccept = remember(navController, showFeedbackDialog) {
            WatcherCallback(17, navController, showFeedbackDialog)
        },
        onDismiss = remember(showFeedbackDialog) {
            SetFlagAction(showFeedbackDialog, 23)
        }
    )
}
