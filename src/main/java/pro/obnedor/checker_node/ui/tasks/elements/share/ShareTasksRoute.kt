/*
 * Collects the view model's state and reads the task only from a Loaded state; every other state
 * shows a centred spinner. Once loaded, the screen lists the campaign's copy link, then the counts
 * of platforms and questions, each after its string label.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import androidx.compose.foundation.layout.Column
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

/**
 * The share campaign (ShareTasks destination), written for ShareTasksViewModel (the first commit's
 * ShareTasksScreenKt.kt is another shape of the screen on absent design pieces and stays pending):
 * the campaign's link, platforms and questions.
 */
@Composable
fun ShareTasksRoute(modifier: Modifier = Modifier, viewModel: ShareTasksViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        // Any state other than Loaded yields a null task here, so the spinner branch covers every
        // state but Loaded.
        val task = (viewModel.uiState.collectAsState().value as? Loaded)?.task
        if (task == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            // Returning from the Box lambda skips the campaign column, so while loading the
            // spinner is the only child drawn.
            return@Box
        }
        Column(Modifier.padding(16.dp)) {
            AppText(stringResource(R.string.share_tasks), Modifier.padding(vertical = 8.dp))
            AppText(task.copyLink, color = colors.textSecondary)
            // Only the counts are shown, not the items themselves. For example, three platforms
            // gives the label followed by ": 3".
            AppText(stringResource(R.string.share_task_choose_platform) + ": " + task.platforms.size, color = colors.textSecondary)
            AppText(stringResource(R.string.share_task_answer_questions) + ": " + task.questions.size, color = colors.textSecondary)
        }
    }
}
