/*
 * Shows the files tab and turns its clicks into events for FilesNewViewModel.
 * FilesScreenKt.FilesScreen reads the app and tab navigation controllers and gives FilesTab their
 * navigate functions. FilesTab collects uiState and draws a header row and the open folder's
 * children. Each click becomes an event passed to model.onEvent, and routes the model emits go
 * back out through onNavigate. Two remembered values, naming and moving, decide whether the name
 * dialog or the move sheet is shown, and each is cleared before its event is sent. SortControl and
 * NameDialog keep no data of their own beyond SortControl's open flag, and they report choices
 * through callbacks.
 */
package pro.obnedor.feature.files.ui.files

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.main.compose
import app.state.LocalAppNavController
import components.TopBarTitle
import main.LocalTabNavController
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetNewViewModel
import pro.obnedor.storage.R
import sheet.ContentSelectionSheet

/** The files tab's route content (NavDestinationContent case 21), called with its composer. */
object FilesScreenKt {
    /**
     * Static, so it can be called on FilesScreenKt without an instance; the block composes inside
     * the composer passed in.
     */
    @JvmStatic
    fun FilesScreen(modifier: Modifier?, entry: NavBackStackEntry, composer: Composer, changed: Int) = composer.compose {
        val navController = LocalAppNavController.current
        val tabNavController = LocalTabNavController.current
        // The method reference has to fit onNavigateInTab's route-and-options shape, so search
        // opens on the tab's graph; onNavigate takes only a route and goes to the app graph.
        FilesTab(onNavigate = { navController.navigate(it) }, onNavigateInTab = tabNavController::navigate, entry = entry)
    }
}

/**
 * The files tab: the open folder's entries (a folder opens on tap, a file opens the media viewer),
 * Back goes up; upload and new folder act on the open folder, each entry can be downloaded,
 * renamed, moved into another folder (the move sheet on [moveModel]) or moved to the trash.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilesTab(
    model: FilesNewViewModel = hiltViewModel(),
    onNavigate: (Any) -> Unit,
    onNavigateInTab: (Any, NavOptionsBuilder.() -> Unit) -> Unit = { _, _ -> },
    moveModel: @Composable () -> MoveBottomSheetNewViewModel = { hiltViewModel() },
    entry: NavBackStackEntry? = null,
) {
    // The state is nullable and stays null until the first folder is read; the code below treats
    // null as "nothing loaded yet".
    val state by model.uiState.collectAsState()
    // Null hides the name dialog. Otherwise it holds the entry being renamed, or null for a new
    // folder, and the typed text. For example, the new-folder button sets (null, "") and Rename
    // sets (item, item.name).
    var naming by remember { mutableStateOf<Pair<ContentUiState?, String>?>(null) }
    // The entry whose move sheet is open; null hides the sheet.
    var moving by remember { mutableStateOf<ContentUiState?>(null) }
    // GetMultipleContents hands back an empty list when the user leaves the picker without
    // choosing, so nothing is uploaded in that case.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) model.onEvent(UploadFilesEvent(uris, UploadType.FILE))
    }
    // Keyed on the model, so collection restarts only when a different view model instance is
    // passed in; each emitted route goes to the app graph.
    LaunchedEffect(model) { model.navigation.collect { onNavigate(it) } }
    // Back from the media viewer, which renames and moves files too, the open folder is read again.
    LaunchedEffect(model) { model.openFolder(model.currentPath) }
    // A file picked in the search (DestinationHandler 15 hands its key back here) opens its folder.
    LaunchedEffect(entry) {
        // With a null entry the chain yields null and the effect ends at once. Otherwise collect
        // suspends for as long as the entry stays the same.
        entry?.savedStateHandle?.getStateFlow<String?>("searchClickOriginKey", null)?.collect { key ->
            if (key != null) {
                // Writing null back lets a later pick of the same key emit again: a StateFlow
                // drops a value equal to its current one, so a second tap on "abc" would otherwise
                // be lost.
                entry.savedStateHandle["searchClickOriginKey"] = null
                model.onEvent(ClickItemOnSearchEvent(key))
            }
        }
    }
    // Copied into a plain local because a delegated property cannot be smart-cast; the null checks
    // below rely on this val.
    val loaded = state
    // Back is taken over only inside a subfolder, where backEnable is true; at the root the system
    // Back leaves the tab as usual.
    BackHandler(enabled = loaded?.backEnable == true) { model.back() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (loaded?.backEnable == true) {
                IconButton(onClick = { model.back() }, Modifier.testTag("up")) {
                    Icon(painterResource(R.drawable.ic_arrow_left), stringResource(R.string.arrow_back))
                }
            }
            // Before loading, or at the root, the title is the fixed "files" string; in a
            // subfolder it is the open folder's name.
            TopBarTitle(if (loaded == null || !loaded.backEnable) stringResource(R.string.files) else loaded.folder.content.name, Modifier.weight(1f))
            // In selection mode the header swaps its usual actions for the selection's, and
            // return@Row ends the row early so sort, search, help, top-up, upload and new folder
            // are left out.
            if (loaded != null && loaded.isMultiselect) {
                // The selection's own actions act on every checked entry.
                IconButton(onClick = { model.onEvent(DownloadFilesEvent(loaded.checked)) }) {
                    Icon(painterResource(R.drawable.ic_24_download), stringResource(R.string.preparing_for_download))
                }
                IconButton(onClick = { model.onEvent(MoveToTrashEvent(loaded.checked)) }, Modifier.testTag("trashChecked")) {
                    Icon(painterResource(R.drawable.ic_24_trash_stroke), stringResource(R.string.delete))
                }
                // Leaving selection mode goes through the model, which decides what happens to the
                // checked entries.
                TextButton(onClick = { model.onEvent(SetMultiselect(false)) }) { Text(stringResource(R.string.cancel)) }
                return@Row
            }
            // The sort icon beside the search, as the first commit's other version shows it (ActionContent, kind 2).
            if (loaded != null) SortControl(loaded.sortValue) { model.onEvent(SetSortEvent(it)) }
            // The tab's search entry: the first commit's entry lambda, case 0 (FilesDestinations.Search).
            TextButton(onClick = { FilesNavigationLambda(0, onNavigateInTab).invoke() }) { Text(stringResource(R.string.search)) }
            // Cases 1 (Help and feedback) and 2 (Buy TBY with crypto) open on the app graph.
            IconButton(onClick = { FilesNavigationLambda(1) { route: Any, _: Any -> onNavigate(route) }.invoke() }) {
                Icon(painterResource(R.drawable.ic_24_question_mark_grey), stringResource(R.string.help_feedback))
            }
            IconButton(onClick = { FilesNavigationLambda(2) { route: Any, _: Any -> onNavigate(route) }.invoke() }) {
                Icon(painterResource(R.drawable.ic_24_tby), stringResource(R.string.top_up_your_balance))
            }
            IconButton(onClick = { picker.launch("*/*") }, Modifier.testTag("upload")) {
                Icon(painterResource(R.drawable.ic_24_upload), stringResource(R.string.share_task_tap_to_upload))
            }
            // A null item with empty text opens NameDialog in new-folder mode.
            IconButton(onClick = { naming = null to "" }, Modifier.testTag("newFolder")) {
                Icon(painterResource(R.drawable.ic_24_folder_stroke), stringResource(R.string.create_new_folder))
            }
        }
        // Until the first state arrives only the header is drawn.
        if (loaded == null) return@Column
        LazyColumn(Modifier.fillMaxSize()) {
            // Keying rows by originKey keeps each row tied to its entry when the list is re-sorted
            // or an entry leaves; a duplicate key within the folder makes LazyColumn throw.
            items(loaded.folder.children, key = { it.originKey }) { item ->
                Row(
                    Modifier.fillMaxWidth().combinedClickable(
                        onClick = { model.onEvent(ClickItemEvent(item)) },
                        // A long press starts a selection with this entry checked.
                        onLongClick = { model.onEvent(SetMultiselect(true)); model.onEvent(CheckEvent(item)) },
                    ).padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Folders get a filled folder icon in front. Files get no leading icon but do
                    // get a download button (below), so folders cannot be downloaded from their
                    // row.
                    if (item.mode.isFolder) Icon(painterResource(R.drawable.ic_24_folder_filled), null)
                    // A check mark in front of the name marks an entry picked in selection mode.
                    Text((if (item.isSelected) "✓ " else "") + item.fullName(), Modifier.weight(1f).padding(horizontal = 8.dp))
                    if (!item.mode.isFolder) {
                        IconButton(onClick = { model.onEvent(DownloadFilesEvent(listOf(item))) }) {
                            Icon(painterResource(R.drawable.ic_24_download), stringResource(R.string.preparing_for_download))
                        }
                    }
                    // The dialog opens prefilled with the entry's current name.
                    TextButton(onClick = { naming = item to item.name }) { Text(stringResource(R.string.rename)) }
                    // The tag carries the entry's key so a test can reach the move button of one
                    // particular row.
                    IconButton(onClick = { moving = item }, Modifier.testTag("move:" + item.originKey)) {
                        Icon(painterResource(R.drawable.ic_24_move), stringResource(R.string.move))
                    }
                    IconButton(onClick = { model.onEvent(MoveToTrashEvent(listOf(item))) }, Modifier.testTag("trash:" + item.originKey)) {
                        Icon(painterResource(R.drawable.ic_24_trash_stroke), stringResource(R.string.delete))
                    }
                }
            }
        }
        // The sheet always gets a one-entry list. Confirm and create-folder both clear moving
        // before sending their event, so the sheet closes at once. moveModel is invoked here
        // because its default is a composable hiltViewModel() call.
        moving?.let { item ->
            ContentSelectionSheet.moveBottomSheetContent(moveModel(), listOf(item),
                onConfirm = { folder, items -> moving = null; model.onEvent(MoveEvent(items, folder)) },
                onCancel = { moving = null },
                onCreateFolder = { folder, name, items -> moving = null; model.onEvent(CreateFolderAndMoveEvent(folder, name, items)) })
        }
        // The pair is taken apart once per composition, so the confirm lambda below sees the text
        // as it stood in this composition.
        naming?.let { (item, text) ->
            // A null item names a new folder in the open folder; otherwise the item is renamed.
            NameDialog(item == null, text, { naming = item to it }, { naming = null }) {
                // The dialog closes before the action runs. For a rename, copy gives the handler a
                // state whose checked list is only this item, so an ongoing selection is not
                // renamed, and the model's own state is left as it was.
                naming = null
                // The item renamed is the one the dialog was opened for.
                if (item == null) FilesActionHandler(0, model::onEvent, loaded)(text)
                else FilesActionHandler(1, model::onEvent, loaded.copy(checked = listOf(item)))(text)
            }
        }
    }
}

/** The tab's sort entry: its icon lists the six orders, the current one checked; a choice goes to [onSort]. */
@Composable
fun SortControl(current: SortValue, onSort: (SortValue) -> Unit) {
    // Local to this control: the dialog is shown while this flag is true and every way out resets
    // it.
    var open by remember { mutableStateOf(false) }
    IconButton(onClick = { open = true }) {
        Icon(painterResource(R.drawable.ic_24_sort), stringResource(R.string.sort))
    }
    if (open) AlertDialog(
        onDismissRequest = { open = false },
        title = { Text(stringResource(R.string.sort)) },
        text = {
            Column {
                // Rows follow SortValue's declaration order. The when below is an expression, so
                // it must cover every value, and adding a SortValue will not compile until it gets
                // a label.
                SortValue.values().forEach { sort ->
                    val label = when (sort) {
                        SortValue.Recent -> R.string.sort_recent
                        SortValue.Oldest -> R.string.sort_oldest
                        SortValue.NameAsc -> R.string.sort_name_asc
                        SortValue.NameDesc -> R.string.sort_name_desc
                        SortValue.SizeDesc -> R.string.sort_size_desc
                        SortValue.SizeAsc -> R.string.sort_size_asc
                    }
                    // The dialog closes before the choice is reported, so it is gone even if
                    // onSort triggers a recomposition.
                    TextButton(onClick = { open = false; onSort(sort) }) {
                        // The order in use is found by comparing each value with current, which
                        // puts a check mark on exactly one row.
                        Text((if (sort == current) "✓ " else "") + stringResource(label))
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { open = false }) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The name dialog: a new folder's name ([newFolder]) or an entry's new one, [text] as typed; [onConfirm] takes it. */
@Composable
fun NameDialog(newFolder: Boolean, text: String, onText: (String) -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dialog holds no text of its own: the field shows the caller's text, sends each change to
    // onText, and onConfirm takes no argument, so the caller reads its own copy.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (newFolder) R.string.create_new_folder else R.string.rename)) },
        text = {
            OutlinedTextField(text, onText, Modifier.testTag("name"),
                placeholder = { Text(stringResource(R.string.enter_folder_name)) }, singleLine = true)
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(if (newFolder) R.string.create else R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
