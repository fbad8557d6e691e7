/*
 * Lists the social tasks from the view model's Loaded state. A task whose name is in the link
 * table can be tapped, and a tap passes that link and the name to onTaskClick. The screen
 * remembers which task it opened here. It draws the check dialog only while the model's
 * showCheckTaskDialog names that same task, so closing the dialog just clears the local name.
 */
package pro.obnedor.checker_node.ui.tasks.social

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import pro.obnedor.storage.R
import theme.LocalAppColors

/** Each social task's link by its name (the first commit's, from its other version's social task handler). */
private val taskLinks = mapOf(
    "subscribe_twitter" to "https://twitter.com/intent/follow?screen_name=exampleproject",
    "join_discord" to "https://discord.com/invite/EXAMPLE_INVITE",
    "subscribe_youtube" to "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?sub_confirmation=1",
    "subscribe_instagram" to "https://www.instagram.com/exampleproject",
    "subscribe_medium" to "https://medium.com/exampleproject",
    "register_telegram_bot" to "https://t.me/ExampleBot",
)

/**
 * The social tasks (SocialTasks destination), written for SocialTasksViewModel: each task with its
 * reward; a tap opens the task's link (onTaskClick), and the check dialog the model then shows
 * (showCheckTaskDialog) is drawn until it is closed here (the model has no member to close it).
 */
@Composable
fun SocialTasksScreen(modifier: Modifier = Modifier, viewModel: SocialTasksViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    // Holds the name of the task last tapped here. While it is null, no check dialog shows,
    // whatever the model holds.
    var opened by remember { mutableStateOf<String?>(null) }
    Box(modifier.fillMaxSize().background(colors.background)) {
        val state = viewModel.uiState.collectAsState().value
        // States other than Loaded draw only the spinner. The opened name is kept, so its dialog
        // can show again once the list reloads.
        if (state !is Loaded) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item { AppText(stringResource(R.string.social_tasks), Modifier.padding(vertical = 8.dp)) }
            // A name missing from the table leaves its row unclickable, which keeps the link!!
            // below from seeing null.
            items(state.tasks) { task ->
                val link = taskLinks[task.name]
                // The opened name is recorded before onTaskClick runs, so the dialog can appear as
                // soon as the model sets showCheckTaskDialog for that task.
                AppText(
                    task.name + " · " + task.reward,
                    Modifier.fillMaxWidth().clickable(link != null) { opened = task.name; viewModel.onTaskClick(link!!, task.name) }.padding(vertical = 8.dp),
                    color = colors.textSecondary,
                )
            }
        }
        // A dialog the model holds for another task stays hidden. Tapping the same task again
        // shows its dialog again if the model still holds it.
        state.showCheckTaskDialog?.takeIf { it.name == opened }?.let { task ->
            AlertDialog(
                onDismissRequest = { opened = null },
                title = { AppText(stringResource(R.string.check_completion)) },
                text = { AppText(task.name + " · " + task.reward) },
                confirmButton = { TextButton(onClick = { opened = null }) { AppText(stringResource(R.string.ok)) } },
            )
        }
    }
}
