/*
 * Lists the shared links saved in the account and lets the user download or delete each one.
 * FileLinksScreen collects uiStateFlow: a Loaded state shows one row per content item with its
 * full name, and any other state shows a spinner. The buttons do not call model methods; each
 * click assigns a new DownloadItem or DeleteItem to model.events' value for the model to act on.
 * The back arrow only calls onClose, so the caller decides where closing leads.
 */
package pro.obnedor.feature.files.ui.links

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.TopBarTitle
import pro.obnedor.storage.R

/** The shared links imported into the account (ProfileDestinations.FileLinks): save or delete each. */
@Composable
fun FileLinksScreen(model: FileLinksViewViewModel, onClose: () -> Unit) {
    val state by model.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            TopBarTitle(stringResource(R.string.file_links))
        }
        // Binding the state to s makes the smart cast to Loaded work inside the list builder.
        when (val s = state) {
            is Loaded -> LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by originKey, so each row follows its item when the list changes;
                // a duplicate key makes LazyColumn throw.
                items(s.contents, key = { it.originKey }) { item ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(item.fullName(), Modifier.weight(1f))
                        // The event names the row's item, so the model receives the exact entry
                        // clicked.
                        IconButton(onClick = { model.events.value = DownloadItem(item) }) {
                            Icon(painterResource(R.drawable.ic_24_download), null)
                        }
                        TextButton(onClick = { model.events.value = DeleteItem(item) }) { Text(stringResource(R.string.delete)) }
                    }
                }
            }
            else -> CircularProgressIndicator()
        }
    }
}
