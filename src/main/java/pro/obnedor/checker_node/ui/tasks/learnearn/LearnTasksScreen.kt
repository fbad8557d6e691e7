/*
 * Draws the learning tasks from the view model's Loaded state and runs a confirmation handshake
 * with it. Each row shows the task's name and status. INIT and READY_TO_CHECK rows also get a
 * button, which wraps the view model's onEvent in a LearnEarnNavigationAction with 0 or 1. For a
 * confirmation, the view model emits a Continuation on confirmEvents. The screen stores it, shows
 * a dialog, and resumes it with the user's answer, which lets the waiting coroutine go on.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import pro.obnedor.storage.R
import theme.LocalAppColors

/** The learn-and-earn videos (LearnTasks destination), written for LearnTasksViewModel: each video task with its status, watched or claimed. */
@Composable
internal fun LearnTasksScreen(modifier: Modifier = Modifier, viewModel: LearnTasksViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val state = viewModel.uiState.collectAsState().value
        // Returning early here also skips the collector and the stored continuation below. The
        // collector starts only once the list is Loaded, and it is cancelled if the state leaves
        // Loaded.
        if (state !is Loaded) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item { AppText(stringResource(R.string.learn_tasks), Modifier.padding(vertical = 8.dp)) }
            // A video not yet watched is watched, one ready to check is claimed (LearnEarnNavigationAction 0 / 1).
            items(state.watchTasks) { task ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    AppText(task.name + " · " + task.status, Modifier.weight(1f), color = colors.textSecondary)
                    // STARTED and LOADING rows get no button, so a task in those stages cannot be
                    // tapped again.
                    when (task.status) {
                        LearnTaskStatus.INIT -> TextButton(onClick = LearnEarnNavigationAction(viewModel::onEvent, task, 0)::invoke) { AppText(stringResource(R.string.open)) }
                        LearnTaskStatus.READY_TO_CHECK -> TextButton(onClick = LearnEarnNavigationAction(viewModel::onEvent, task, 1)::invoke) { AppText(stringResource(R.string.check)) }
                        LearnTaskStatus.COMPLETED -> AppText(stringResource(R.string.reward_received), color = colors.textSecondary)
                        else -> Unit
                    }
                }
            }
        }
        // A claim after the check period waits for this answer.
        var confirmation by remember { mutableStateOf<Continuation<Boolean>?>(null) }
        // Keyed on the view model, the collector restarts only if another view model is passed.
        // Each emitted continuation replaces the stored one and opens the dialog.
        LaunchedEffect(viewModel) { viewModel.confirmEvents.collect { confirmation = it } }
        confirmation?.let { pending ->
            val answer = { confirmed: Boolean -> confirmation = null; pending.resume(confirmed) }
            // Dismissing the dialog outside its buttons counts as a refusal and resumes with
            // false.
            AlertDialog(
                onDismissRequest = { answer(false) },
                title = { AppText(stringResource(R.string.confirmation)) },
                confirmButton = { TextButton(onClick = { answer(true) }) { AppText(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(onClick = { answer(false) }) { AppText(stringResource(R.string.cancel)) } },
            )
        }
    }
}
