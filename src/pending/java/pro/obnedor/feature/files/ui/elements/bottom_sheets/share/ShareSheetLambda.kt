/*
 * Collects link results into the view model and shares the checked items: select gets a repository
 * link for them, and send passes its URI to the system chooser with read access granted.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import android.content.Intent
import android.net.Uri
import pro.obnedor.storage.R

internal suspend fun ShareBottomSheetViewModel.load() {
    linkSource.asFlow().collect { linkRes ->
        handleLinkListRes(linkRes)
    }
}

internal fun ShareBottomSheetViewModel.send(uri: Uri) {
    Intent().run {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.sharing_text))
        putExtra(Intent.EXTRA_TITLE, "file_link.obnedor")
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        type = "*/*"
        val shareIntent = Intent.createChooser(this, null)
        // This flag lets the chooser start from a context that is not an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(shareIntent)
    }
}

internal suspend fun ShareBottomSheetViewModel.select() {
    // Does nothing unless the sheet holds a loaded state.
    val curUiState = uiState.value as? ShareLoadedState ?: return

    val uri = repository.createLink(
        items = curUiState.checkedList.map { it.toCoreContentItem() },
    )
    send(uri)
}
