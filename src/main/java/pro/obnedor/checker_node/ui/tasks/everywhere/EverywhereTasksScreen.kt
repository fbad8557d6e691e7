package pro.obnedor.checker_node.ui.tasks.everywhere

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import util.openUrl
import components.AppText
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import theme.LocalAppColors

/** The watchers-everywhere tasks (EverywhereTasks destination), written for EverywhereTasksViewModel: each task with its reward, started or claimed. */
@Composable
fun EverywhereTasksScreen(modifier: Modifier = Modifier, viewModel: EverywhereTasksViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val state = viewModel.uiState.collectAsState().value
        if (state !is Loaded) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        val navController = LocalMelraZoNavController.current
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item { AppText(stringResource(R.string.watchers_everywhere), Modifier.padding(vertical = 8.dp)) }
            // The info pages (the first commit's app.flow.DispatchLambda 26 and
            // StreakNavigationAction 15/17): the programme's page while it has special tasks,
            // else the weekly task's; the special and weekly tasks' own pages.
            item {
                val about = if (state.tasks.isNotEmpty()) MelraZoDestinations.AboutWatchersEverywhere else MelraZoDestinations.AboutWeeklyTask
                AppText(stringResource(R.string.about_watchers_everywhere), Modifier.clickable { navController.navigate(about) }.padding(vertical = 8.dp))
            }
            item { AppText(stringResource(R.string.about_special_task), Modifier.clickable { navController.navigate(MelraZoDestinations.AboutSpecialTask) }.padding(vertical = 8.dp)) }
            // As the first commit's special task card: a task not done opens its form and is
            // started (ClaimTaskJob's start path), a claimable one gets the claim button.
            items(state.tasks) { task ->
                Row(Modifier.fillMaxWidth().clickable(enabled = !task.completed) {
                    openUrl(viewModel.context, task.completionForm, viewModel.toastService)
                    viewModel.viewModelScope.launch(viewModel.exceptionHandler) { ClaimTaskJob(viewModel, task, 1)(this) }
                }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    AppText(task.name + " · " + task.rewardText, Modifier.weight(1f), color = colors.textSecondary)
                    if (task.completed) {
                        AppText(stringResource(R.string.reward_received), color = colors.textSecondary)
                    } else if (task.claimable) {
                        TextButton(onClick = { viewModel.viewModelScope.launch(viewModel.exceptionHandler) { ClaimTaskJob(viewModel, task)(this) } },
                            enabled = !task.loading) { AppText(stringResource(R.string.claim)) }
                    }
                }
            }
            if (state.weeklyTasks != null) {
                item { AppText(stringResource(R.string.about_weekly_task), Modifier.clickable { navController.navigate(MelraZoDestinations.AboutWeeklyTask) }.padding(vertical = 8.dp)) }
            }
        }
    }
}
