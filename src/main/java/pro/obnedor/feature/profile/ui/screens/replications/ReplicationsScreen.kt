/*
 * Shows the replications page: a back arrow and title, one chip per DataTypeShow, the files and
 * parts totals, the summary rows and a lazy list of files. ReplicationsScreen wires a model's
 * state and onEvent into the stateless ReplicationsContent. Choosing a chip sends that
 * DataTypeShow to the model, and every number switches between percents and counts according to
 * state.dataTypeShow.
 */
package pro.obnedor.feature.profile.ui.screens.replications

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
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinationsHolder
import pro.obnedor.storage.R

/** The replications table of the analytics graph: the summary row, then one row per file. */
@Composable
fun ReplicationsScreen(viewModel: ReplicationsViewModel?) {
    // A passed model wins; otherwise Hilt provides one.
    val model = viewModel ?: hiltViewModel<ReplicationsViewModel>()
    // Reads the analytics graph's controller from its composition local; the cast throws if that
    // local holds another kind of object.
    val navController = AnalyticsDestinationsHolder.navControllerLocal.current as NavHostController
    val state by model.state.collectAsState()
    // The method reference hands each chip's DataTypeShow straight to the model, and back pops the
    // analytics graph's controller.
    ReplicationsContent(state, model::onEvent) { navController.popBackStack() }
}

@Composable
fun ReplicationsContent(state: ReplicationsScreenState, onShow: (DataTypeShow) -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(stringResource(R.string.replications), style = MaterialTheme.typography.titleLarge)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per enum entry, labelled by its lowercased name, e.g. PERCENTS reads
            // percents; a chip shows selected when it matches the state.
            DataTypeShow.entries.forEach { show ->
                FilterChip(selected = state.dataTypeShow == show, onClick = { onShow(show) }, label = { Text(show.name.lowercase()) })
            }
        }
        // Files count before parts count, e.g. 4 / 37.
        Text("${state.filesAll} / ${state.partsAll}", style = MaterialTheme.typography.titleMedium)
        val percents = state.dataTypeShow == DataTypeShow.PERCENTS
        // Percents are fractions scaled by 100 and rounded, e.g. 0.456 shows as 46%, while counts
        // are joined as they are, in list order.
        state.totals.forEach { total ->
            Text(if (percents) total.percents.joinToString(" / ") { "%.0f%%".format(it * 100) } else total.replications.joinToString(" / "))
        }
        LazyColumn {
            // No item keys are given, so rows are tracked by position.
            items(state.files) { file ->
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(file.fileName, modifier = Modifier.weight(1f))
                    Text(if (percents) file.percents.joinToString(" / ") { "%.0f%%".format(it * 100) } else file.replications.joinToString(" / "))
                }
            }
        }
    }
}
