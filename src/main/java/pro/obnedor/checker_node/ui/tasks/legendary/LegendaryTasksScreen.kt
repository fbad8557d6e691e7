package pro.obnedor.checker_node.ui.tasks.legendary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import pro.obnedor.storage.R
import theme.LocalAppColors

/** The legendary (landmark) tasks (LegendaryTasks destination), written for LegendaryTasksViewModel: each task with its reward. */
@Composable
fun LegendaryTasksScreen(modifier: Modifier = Modifier, viewModel: LegendaryTasksViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val state = viewModel.uiState.collectAsState().value
        if (state !is Loaded) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item { AppText(stringResource(R.string.legendary), Modifier.padding(vertical = 8.dp)) }
            items(state.tasks) { task -> AppText(task.name + " · " + task.rewardText, Modifier.padding(vertical = 8.dp), color = colors.textSecondary) }
        }
    }
}
