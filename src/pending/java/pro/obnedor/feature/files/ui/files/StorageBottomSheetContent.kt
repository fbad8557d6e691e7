/*
 * Builds the callbacks for the storage bottom sheet and passes them to FilePickerOptions in the
 * order download, backup, share, open settings. Download and backup each wrap shareAction with
 * their own click handler in a LaunchAction, and are told apart by index 0 and 1.
 */
package pro.obnedor.feature.files.ui.files

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetNavigationLambda

class StorageBottomSheetContent(
    private val shareAction: (Context) -> Unit,
    private val onDownloadClick: d.k_2,
    private val onBackupClick: d.k_2,
    private val context: Context,
    private val launcher: MutableState<Boolean>,
    private val onOpenSettingsClick: d.k_2
) {

    @Composable
    operator fun invoke(channel: ColumnScope) {
        // Each remember is keyed on exactly the values its callback captures, so a callback is
        // rebuilt only when one of those changes, and recomposition otherwise reuses the same
        // instance.
        val onDownload = remember(shareAction, onDownloadClick) {
            LaunchAction(shareAction, onDownloadClick, 0)
        }
        val onBackup = remember(shareAction, onBackupClick) {
            LaunchAction(shareAction, onBackupClick, 1)
        }
        val onShare = remember(shareAction) {
            ShareSheetNavigationLambda(24, shareAction)
        }
        val onOpenSettings = remember(shareAction, context, launcher, onOpenSettingsClick) {
            a1.s1_2(shareAction, context, onOpenSettingsClick, launcher, 8)
        }
        FilePickerOptions(onDownload, onBackup, onShare, onOpenSettings)
    }
}
