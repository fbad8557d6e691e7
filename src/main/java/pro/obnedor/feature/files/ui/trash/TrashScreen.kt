/*
 * Shows the trash with a search field and one row per file, and sends every user action to the
 * model by assigning model.messages. The field's text lives in local state, while the model
 * receives each edit as OnSearchQueryEvent. List contents, order and check marks all come from
 * screenState.
 */
package pro.obnedor.feature.files.ui.trash

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.TopBarTitle
import pro.obnedor.storage.R

/**
 * The trash (AppDestinations.Trash): the trashed files with a search field; each can be recovered
 * or deleted for good, and a long press starts a selection the buttons then act on.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TrashScreen(model: TrashScreenViewModel = hiltViewModel()) {
    val state by model.screenState.collectAsState()
    // remember keeps the text and cursor across recompositions only. The model's search value is
    // set from each edit but never read back into the field.
    val query = remember { mutableStateOf(TextFieldValue()) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBarTitle(stringResource(R.string.trash))
        // Each keystroke updates the field and sends its value, so filtering follows the text with
        // no submit step.
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it; model.messages.value = OnSearchQueryEvent(it) },
            modifier = Modifier.fillMaxWidth().testTag("trashSearch"),
            placeholder = { Text(stringResource(R.string.search)) },
            singleLine = true,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by originKey, matching how the selection is tracked.
            items(state.files, key = { it.content.originKey }) { item ->
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 8.dp).combinedClickable(
                        onClick = { model.messages.value = OnClickItemEvent(item.content) },
                        onLongClick = { model.messages.value = OnLongClickItemEvent(item.content) },
                    )
                ) {
                    // A tap only toggles an item during a selection, and a long press starts one;
                    // the check mark reflects the selected flag.
                    Text((if (item.selected) "✓ " else "") + item.content.fullName(), Modifier.weight(1f))
                    // The first commit's row action: Recover (TrashClickHandler 0) sends OnRecoveryEvent.
                    TextButton(onClick = { TrashClickHandler({}, { model.messages.value = it }, item.content, 0).invoke() }) { Text(stringResource(R.string.recover)) }
                    // When a selection exists, Delete acts on the whole selection rather than this
                    // row alone; Recover above behaves the same way.
                    TextButton(onClick = { model.messages.value = OnDeleteEvent(item.content) }) { Text(stringResource(R.string.delete)) }
                }
            }
        }
    }
}
