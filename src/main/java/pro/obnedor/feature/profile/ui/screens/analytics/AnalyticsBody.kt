/*
 * Lays out the analytics body from a ready AnalyticsScreenState: the mode chips, the total, the
 * rows and a button. Chips report through onEvent, while the button calls onClick.
 */
package pro.obnedor.feature.profile.ui.screens.analytics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R

/**
 * The analytics page's body under the first commit's top bar (absent in the first commit; its
 * compiled AnalyticsContent calls it as app.shared3.f0_2.a): the files / replications toggle, the
 * count, the stored files or their replicated parts, and the way to the replications table.
 */
@Composable
fun AnalyticsBody(state: AnalyticsScreenState, onEvent: (AnalyticsEvent) -> Unit, onClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per ReplicationShow entry, in declared order. The selected chip follows the
            // state, not the tap, until the caller supplies new state.
            ReplicationShow.entries.forEach { show ->
                FilterChip(selected = state.replicationShow == show, onClick = { onEvent(ChangeReplicationShow(show)) }, label = { Text(show.name.lowercase()) })
            }
        }
        Text("${state.totalCount}", style = MaterialTheme.typography.titleMedium)
        // weight(1f) gives the list the leftover height so the button below stays on screen.
        LazyColumn(Modifier.weight(1f)) {
            items(state.replications) { row ->
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    // A row with an empty name shows its originKey instead.
                    Text(row.file.name.ifEmpty { row.originKey() }, modifier = Modifier.weight(1f))
                    // Counts per level are joined, so [12, 4, 0] shows "12 / 4 / 0".
                    Text(row.replicatedParts.joinToString(" / "))
                }
            }
        }
        // The button bypasses onEvent and calls the caller's onClick.
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.replications)) }
    }
}
