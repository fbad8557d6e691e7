/*
 * Draws the bottom sheet for moving contents to another folder, driven by the move view model's
 * state. The effect tells the model which keys to leave out and reloads; nothing is drawn until
 * the state is Loaded. Taps on folders, the back arrow and Move go to the model or to
 * MoveContentAction. A local naming value opens the name dialog for a new folder.
 */
package sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.TopBarTitle
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.Loaded
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetNewViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveContentAction
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.OpenFolder
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.ReloadEvent
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.RootFolderEvent
import pro.obnedor.feature.files.ui.files.NameDialog
import pro.obnedor.storage.R

/** The sheets that pick where contents go (the move sheet's content, named by its pending restart lambdas). */
object ContentSelectionSheet {
    /**
     * The move sheet: it opens on the root, lists the folders of the folder it shows (the moved [items] left out),
     * a tap opens one, the arrow goes back to the root; Move hands the shown folder and [items] to [onConfirm];
     * New folder asks a name (the files tab's name dialog) and hands the shown folder, it and [items] to [onCreateFolder].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun moveBottomSheetContent(
        viewModel: MoveBottomSheetNewViewModel,
        items: List<ContentUiState>,
        onConfirm: (ContentUiState, List<ContentUiState>) -> Unit,
        onCancel: () -> Unit,
        onCreateFolder: (ContentUiState, String, List<ContentUiState>) -> Unit,
    ) {
        // Keyed on items, so a new selection sets the excluded keys and reloads again.
        LaunchedEffect(items) {
            // The keys are set before ReloadEvent, so the reload already leaves the moved items
            // out.
            viewModel.excludedKeys = items.map { it.originKey }.toSet()
            viewModel.onEvent(ReloadEvent)
        }
        // null means the dialog is closed; an empty string opens it with no text.
        var naming by remember { mutableStateOf<String?>(null) }
        // Until the state is Loaded the sheet is not shown. The effect and naming sit above this
        // return, so they still run and keep their values while loading.
        val loaded = viewModel.state.collectAsState().value as? Loaded ?: return
        ModalBottomSheet(onDismissRequest = onCancel) {
            // The shown folder is the target of Move and the parent of a new folder.
            val folder = loaded.folder.content
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The root placeholder has no parent folder.
                if (folder.dirKey.isNotEmpty()) {
                    // RootFolderEvent returns to the root, not one level up.
                    IconButton(onClick = { viewModel.onEvent(RootFolderEvent) }) {
                        Icon(painterResource(R.drawable.ic_arrow_left), stringResource(R.string.arrow_back))
                    }
                }
                // A folder with an empty name, such as the root, is titled with the files string.
                TopBarTitle(folder.name.ifEmpty { stringResource(R.string.files) }, Modifier.weight(1f))
                TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
                // Each tap builds the action from the current items and applies it to the folder
                // shown at that moment.
                TextButton(onClick = { MoveContentAction(items, viewModel, onConfirm)(folder) }) { Text(stringResource(R.string.move)) }
            }
            // Setting naming to an empty string opens the dialog below with no text.
            Row(
                Modifier.fillMaxWidth().clickable { naming = "" }.padding(16.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(R.drawable.ic_24_folder_stroke), null)
                Text(stringResource(R.string.new_folder), Modifier.padding(horizontal = 8.dp))
            }
            // Keys must be unique in a LazyColumn, so two children with the same originKey would
            // make it throw.
            LazyColumn(Modifier.fillMaxWidth()) {
                // The folder read is the list's last entry; the rows are its children.
                items(loaded.folder.children.filter { it.originKey != folder.originKey }, key = { it.originKey }) { child ->
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.onEvent(OpenFolder(child)) }.padding(16.dp, 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(painterResource(R.drawable.ic_24_folder_filled), null)
                        Text(child.name, Modifier.padding(horizontal = 8.dp))
                    }
                }
            }
        }
        // The dialog is drawn after the sheet and only while naming is not null; each edit stores
        // the text back in naming.
        naming?.let { text ->
            NameDialog(true, text, { naming = it }, { naming = null }) {
                // naming is cleared before the callback, so the dialog closes even if the callback
                // fails.
                naming = null
                // text is the name typed so far, since each edit recomposes; the new folder goes
                // into the folder shown when confirmed.
                MoveContentAction(items, viewModel) { folder, moved -> onCreateFolder(folder, text, moved) }(loaded.folder.content)
            }
        }
    }
}
