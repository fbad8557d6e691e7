/*
 * Renders one variant of a cannot-write-to-device dialog inside a ColumnScope. Every variant shows
 * the same title and the same open-settings and cancel button labels. The index only changes the
 * body text and which confirm and dismiss callbacks are built. Both callbacks receive launcher, so
 * confirm and dismiss share that state; the confirm callback also gets the context.
 */
package pro.obnedor.feature.files.ui.files

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import pro.obnedor.feature.files.ui.fullscreen.DismissDialogAction
import pro.obnedor.feature.files.ui.fullscreen.FullscreenContextAction
import pro.obnedor.storage.R

/**
 * Dialog shown when the app cannot write to the device; [index] selects the message and actions.
 */
class WriteErrorDialogContent(private val context: Context, private val launcher: MutableState<Boolean>, private val index: Int) {

    @Composable
    operator fun invoke(channel: ColumnScope) {
        // Indices 1 and 2 show the same download text but build different confirm and dismiss
        // actions, so they are not interchangeable.
        when (index) {
            0 -> {
                channel.DialogTitle(text = stringResource(R.string.app_cannot_write_to_device))
                channel.DialogText(text = stringResource(R.string.app_cannot_write_to_device_share_downlaod))
                val confirmText = stringResource(R.string.open_settings)
                val dismissText = stringResource(R.string.cancel)
                // remember is keyed on context and launcher, so the action is rebuilt only when
                // one of them changes. OpenSettingsAction is built with 0 here, with 1 for index 2
                // and with 2 in the else branch.
                val onConfirm = remember(context, launcher) { OpenSettingsAction(context, launcher, 0) }
                val onDismiss = remember(launcher) { a1.r6_2(launcher, 27) }
                channel.DialogButtons(
                    confirmText = confirmText,
                    dismissText = dismissText,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )
            }

            1 -> {
                channel.DialogTitle(text = stringResource(R.string.app_cannot_write_to_device))
                channel.DialogText(text = stringResource(R.string.app_cannot_write_to_device_download))
                val confirmText = stringResource(R.string.open_settings)
                val dismissText = stringResource(R.string.cancel)
                // Unlike the other branches, confirm here uses FullscreenContextAction from the
                // fullscreen package, with 2 as its first argument. Dismiss uses
                // DismissDialogAction with 2.
                val onConfirm = remember(context, launcher) { FullscreenContextAction(2, context, launcher) }
                val onDismiss = remember(launcher) { DismissDialogAction(launcher, 2) }
                channel.DialogButtons(
                    confirmText = confirmText,
                    dismissText = dismissText,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )
            }

            2 -> {
                channel.DialogTitle(text = stringResource(R.string.app_cannot_write_to_device))
                channel.DialogText(text = stringResource(R.string.app_cannot_write_to_device_download))
                val confirmText = stringResource(R.string.open_settings)
                val dismissText = stringResource(R.string.cancel)
                val onConfirm = remember(context, launcher) { OpenSettingsAction(context, launcher, 1) }
                // DismissDialogAction gets 8 here, against 2 in the index-1 branch, although both
                // branches show the same text.
                val onDismiss = remember(launcher) { DismissDialogAction(launcher, 8) }
                channel.DialogButtons(
                    confirmText = confirmText,
                    dismissText = dismissText,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )
            }

            else -> {
                // Any index other than 0, 1 or 2, such as 3 or -1, ends up here and shows the
                // backup text.
                channel.DialogTitle(text = stringResource(R.string.app_cannot_write_to_device))
                channel.DialogText(text = stringResource(R.string.app_cannot_write_to_device_backup))
                val confirmText = stringResource(R.string.open_settings)
                val dismissText = stringResource(R.string.cancel)
                val onConfirm = remember(context, launcher) { OpenSettingsAction(context, launcher, 2) }
                val onDismiss = remember(launcher) { s0.i_2(launcher, 11) }
                channel.DialogButtons(
                    confirmText = confirmText,
                    dismissText = dismissText,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )
            }
        }
    }
}
