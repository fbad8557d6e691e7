/*
 * Draws one row of the backup folder list from a shared BackupScreenState and reports taps as
 * AutoBackupAction values through onItemAction, so any change to the lists is left to whoever
 * handles those actions. The caller picks the list through kind and passes an index into it. Name,
 * Uri or on/off flag all come from that one entry each time the row composes.
 */
package app.autobackup.screen

import android.support.v4.media.session.BackupSwitch
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R
import app.theme.PaletteColors as ColorPalette
import theme.LocalAppColors
import app.chars.ThemedText

/**
 * Content of one folder item in the backup list. Kind 0 shows a file-system folder with a
 * remove button; any other kind shows a gallery folder with an on/off switch.
 */
class BackupFolderRow(
    val kind : Int,
    val onItemAction: (AutoBackupAction) -> Unit,
    val state: BackupScreenState,
) {
    /**
     * The index must be valid for fsFolders when kind is 0 and for galleryFolders otherwise; the
     * scope parameter is not used here.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) = when (kind) {
        0 -> {
            Row(
                Modifier
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.ic_24_folder_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .background(LocalAppColors.current.surface, RoundedCornerShape(20))
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(ColorPalette.jade)
                )
                // The first element of the pair is the display name, and the weight lets the text
                // fill the space between the icon and the close button.
                ThemedText(
                    text = state.fsFolders[index].first,
                    modifier = Modifier.weight(1f).padding(start = 16.dp)
                )
                Image(
                    painterResource(R.drawable.ic_24_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(10))
                        .clickable {
                            // The list is read when the tap happens, so the action carries the Uri
                            // at this index, and the handler removes the folder by Uri rather than
                            // by name.
                            onItemAction(DeleteFsFolder(state.fsFolders[index].second))
                        },
                    colorFilter = ColorFilter.tint(ColorPalette.jade)
                )
            }
        }

        else -> {
            // Gallery rows get no outer vertical padding; their height comes from the 16dp padding
            // on the switch instead.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.ic_24_folder_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .background(LocalAppColors.current.surface, RoundedCornerShape(20))
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(ColorPalette.jade)
                )
                ThemedText(
                    text = state.galleryFolders[index].first,
                    modifier = Modifier.weight(1f).padding(start = 16.dp)
                )
                // The switch shows the stored flag, but on change only the folder name is sent, so
                // the handler must work out the new value from its own state.
                BackupSwitch(
                    Modifier.padding(vertical = 16.dp),
                    state.galleryFolders[index].second,
                    { onItemAction(ChangeGalleryFolderState(state.galleryFolders[index].first)) }
                )
            }
        }

    }
}
