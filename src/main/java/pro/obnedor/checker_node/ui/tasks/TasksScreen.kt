package pro.obnedor.checker_node.ui.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The task hub (Tasks destination), written for TasksViewModel: the daily tasks with their
 * progress, then each kind of task with its open count, opening that kind's screen.
 */
@Composable
fun TasksScreen(modifier: Modifier = Modifier, viewModel: TasksViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    val navController = LocalMelraZoNavController.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val state = viewModel.uiState.collectAsState().value
        if (state !is Loaded) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        val kinds = listOf(
            Triple(R.string.social_tasks, state.socialPendingCount, MelraZoDestinations.SocialTasks),
            Triple(R.string.share_tasks, state.sharePendingCount, MelraZoDestinations.ShareTasks),
            Triple(R.string.learn_tasks, state.learnPendingCount, MelraZoDestinations.LearnTasks),
            Triple(R.string.legendary, state.legendaryPendingCount, MelraZoDestinations.LegendaryTasks),
            Triple(R.string.watchers_everywhere, state.everywherePendingCount, MelraZoDestinations.EverywhereTasks),
        )
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item { AppText(stringResource(R.string.daily_tasks), Modifier.padding(vertical = 8.dp)) }
            items(state.daily.orEmpty()) { task ->
                AppText("${task.name} ${task.progress}/${task.requiredProgress}", Modifier.padding(vertical = 4.dp), color = colors.textSecondary)
            }
            items(kinds) { (title, count, destination) ->
                Row(Modifier.fillMaxWidth().clickable { navController.navigate(destination) }.padding(vertical = 12.dp)) {
                    AppText(stringResource(title), Modifier.weight(1f))
                    AppText("$count", color = colors.textSecondary)
                }
            }
        }
    }
}
