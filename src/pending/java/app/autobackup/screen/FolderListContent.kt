/*
 * Renders the gallery or phone folders of a BackupScreenState as lazy lists of FolderItem rows,
 * each passing clicks to onFolderClick.
 */
package app.autobackup.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GalleryFolderList(
    content: BackupScreenState,
    onFolderClick: (BackupFolder) -> Unit
) {
    LazyColumn {
        items(content.galleryFolders.size) { index ->
            FolderItem(content.galleryFolders[index], onFolderClick)
        }

        // A trailing spacer sized by the navigation bar inset keeps the last gallery folder clear
        // of it, and the phone list has no such spacer.
        item { Spacer(Modifier.navigationBarsPadding()) }
    }
}

@Composable
fun PhoneFolderList(
    content: BackupScreenState,
    onFolderClick: (BackupFolder) -> Unit
) {
    LazyColumn {
        items(content.phoneFolders.size) { index ->
            FolderItem(content.phoneFolders[index], onFolderClick)
        }
    }
}
