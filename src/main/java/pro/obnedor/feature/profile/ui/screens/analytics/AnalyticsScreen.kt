package pro.obnedor.feature.profile.ui.screens.analytics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinationsHolder
import pro.obnedor.storage.R

/**
 * The analytics page of the analytics graph (the first commit's AnalyticsScreenKt.java is its
 * compiled form): the stored files or their replications, and the way to the replications table.
 */
@Composable
fun AnalyticsScreen(viewModel: AnalyticsViewModel?) {
    val model = viewModel ?: hiltViewModel<AnalyticsViewModel>()
    val navController = AnalyticsDestinationsHolder.navControllerLocal.current as NavHostController
    val state by model.state.collectAsState()
    AnalyticsContent(
        state = state,
        onEvent = model::onEvent,
        onClick = { navController.navigate(AnalyticsDestinations.Replications) },
        onBack = { navController.popBackStack() },
    )
}

@Composable
fun AnalyticsContent(state: AnalyticsScreenState, onEvent: (AnalyticsEvent) -> Unit, onClick: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(stringResource(R.string.analytics), style = MaterialTheme.typography.titleLarge)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ReplicationShow.entries.forEach { show ->
                FilterChip(selected = state.replicationShow == show, onClick = { onEvent(ChangeReplicationShow(show)) }, label = { Text(show.name.lowercase()) })
            }
        }
        Text("${state.totalCount}", style = MaterialTheme.typography.titleMedium)
        LazyColumn(Modifier.weight(1f)) {
            items(state.replications) { row ->
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(row.file.name.ifEmpty { row.originKey() }, modifier = Modifier.weight(1f))
                    Text(row.replicatedParts.joinToString(" / "))
                }
            }
        }
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.replications)) }
    }
}
