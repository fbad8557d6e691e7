/*
 * Builds the beta quest list from the model's Loaded state by joining pre, daily and permanent
 * tasks into one keyed list. Each row hands its task to a per-kind action object along with the
 * shared send callback. That callback either opens a named destination on the tab controller or
 * forwards the event to model.onEvent. While the state's feedback flag is set, a dialog shows the
 * reward of the task being claimed, and its OK sends OnClaimTask with claimTaskState.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.beta.DailyBetaTask
import app.beta.MakeTweetTask
import app.beta.PermanentBetaTask
import app.beta.PreBetaTask
import app.beta.TaskStatus2
import app.events.TaskType
import components.DescriptionText
import main.LocalTabNavController
import androidx.compose.ui.res.stringResource
import pro.obnedor.storage.R

/**
 * The beta quests (FilesDestinations.StorageBetaQuests): the pre, daily and permanent tasks; a
 * finished task is claimed after the confirm popup, and its reward is shown; a quest not done yet
 * opens its destination. Each row acts through the first commit's quest actions.
 */
@Composable
fun QuestsScreen(model: StorageBetaQuestsViewModel = hiltViewModel()) {
    // Recomposes on every uiState emission; no other model state is read here.
    val state by model.uiState.collectAsState()
    val navController = LocalTabNavController.current
    // The quests' actions (the first commit's Pre/Daily/PermanentQuestsAction) send to the model;
    // a destination they name is opened here.
    val send: (Any?) -> Unit = { event ->
        if (event is NavigateToDestinationEvent) event.destination?.let { navController.navigate(it) }
        else model.onEvent(event as QuestAction)
    }
    // Until the state is Loaded, only a spinner is drawn: no list, no dialog and no reward line.
    val s = state as? Loaded ?: return CircularProgressIndicator()
    // Order is pre, then daily, then permanent, so 2 pre and 3 daily tasks fill rows 0–1 and 2–4.
    // Task ids serve as list keys across all three lists, so they must not repeat; Compose rejects
    // duplicate keys.
    val tasks: List<Pair<TaskType, MakeTweetTask>> = s.data.preTasks.map { TaskType.PRE to it } +
        s.data.dailyTasks.map { TaskType.DAILY to it } + s.data.permanentTasks.map { TaskType.PERMANENT to it }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        items(tasks, key = { it.second.id }) { (type, task) ->
            val (description, reward, status) = when (task) {
                is PreBetaTask -> Triple(task.description, task.rewardSum, task.status)
                is DailyBetaTask -> Triple(task.description, task.rewardSum, task.status)
                is PermanentBetaTask -> Triple(task.description, task.rewardSum, task.status)
            }
            // Case 0 asks to claim (the feedback popup first); case 1 reports the quest opened and opens it.
            val action = { case: Int ->
                when (task) {
                    is PreBetaTask -> PreQuestsAction(send, task, case)
                    is DailyBetaTask -> DailyQuestsAction(send, task, case)
                    is PermanentBetaTask -> PermanentQuestsAction(send, task, case)
                }.invoke()
            }
            // The row opens the quest only while the quest is not completed. Once it is completed,
            // only the claim button reacts, and that button shows the status name in lower case.
            Row(Modifier.fillMaxWidth().clickable(enabled = status != TaskStatus2.COMPLETED) { action(1) }.padding(vertical = 8.dp)) {
                Column(Modifier.weight(1f)) {
                    DescriptionText(description)
                    Text("+$reward")
                }
                TextButton(
                    enabled = status == TaskStatus2.COMPLETED,
                    onClick = { action(0) },
                ) { Text(status.name.lowercase()) }
            }
        }
    }
    // Back presses and outside taps do nothing; only OK sends the claim. The amount is looked up
    // by claimTaskState.taskId: id 7 with rewardSum 50 shows +50, and an id no longer in the list
    // shows +0.
    if (s.feedback) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { TextButton(onClick = { model.onEvent(OnClaimTask(s.claimTaskState)) }) { Text(stringResource(R.string.ok)) } },
            text = { Text("+" + (tasks.firstOrNull { it.second.id == s.claimTaskState.taskId }?.let { rewardOf(it.second) } ?: 0)) },
        )
    }
    s.reward?.let { Text("+$it", Modifier.padding(16.dp)) }
}

/**
 * The when has no else branch, so it compiles only while these three types cover every
 * MakeTweetTask. A new kind needs a branch here and in each row.
 */
private fun rewardOf(task: MakeTweetTask) = when (task) {
    is PreBetaTask -> task.rewardSum
    is DailyBetaTask -> task.rewardSum
    is PermanentBetaTask -> task.rewardSum
}
