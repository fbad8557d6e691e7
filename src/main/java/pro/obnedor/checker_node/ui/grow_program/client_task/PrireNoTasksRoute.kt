/*
 * Shows a spinner until the state is Loaded with a client, then the client's name, description,
 * task count and one row per task. A completed task shows its completed label; any other offers
 * Open and Check, which send OnStartTask and OnCheckTask to the view model. When the state asks
 * for the reward popup, a congratulation line with the reward's description follows.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.rewards2.Task
import app.rewards2.TaskStatus2
import components.AppText
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * One grow-programme client (PrireNoTasks destination), written for PrireNoTasksViewModel (the
 * first commit's PrireNoTasksContent.kt is compiled Compose on obfuscated names and stays
 * pending): the client, its description, how many tasks it offers and each task, opened and checked.
 */
@Composable
fun PrireNoTasksRoute(modifier: Modifier = Modifier, viewModel: PrireNoTasksViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        // as? turns any state but Loaded into null, so both a non-Loaded state and a Loaded one
        // without a client show the spinner.
        val loaded = viewModel.state.collectAsState().value as? Loaded
        val client = loaded?.client
        if (loaded == null || client == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            AppText(client.name)
            AppText(client.description, color = colors.textSecondary)
            // The count covers every entry in client.tasks, while the rows below cover only its
            // Task entries, so the two differ when tasks holds other types.
            AppText("${client.tasks.size}", color = colors.textSecondary)
            val tasks = client.tasks.filterIsInstance<Task>()
            tasks.forEachIndexed { index, task ->
                AppText(task.title)
                if (task.status == TaskStatus2.COMPLETED) {
                    AppText(stringResource(R.string.completed), color = colors.textSecondary)
                } else {
                    // The first commit's TaskOpenAction and TaskEventAction: open the task, then check it.
                    AppText(stringResource(R.string.open), Modifier.clickable { viewModel.onEvent(OnStartTask(task.id, task.link, task.status)) })
                    AppText(stringResource(R.string.check), Modifier.clickable {
                        // The last flag is true only for the final Task row, e.g. with three tasks
                        // only index 2 sends true; the index counts within the filtered list.
                        viewModel.onEvent(OnCheckTask(task.reward, task.id, task.status, index == tasks.lastIndex))
                    })
                }
            }
            if (loaded.isShowRewardPopup) {
                // A null reward leaves only the congratulation text and a trailing space.
                AppText(stringResource(R.string.congrats) + " " + loaded.reward?.rewardDescription.orEmpty())
            }
        }
    }
}
