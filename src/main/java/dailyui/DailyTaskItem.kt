/*
 * Renders one daily sub-task: a row with its name and either a claim button or a progress count,
 * above a full-width progress bar. It keeps no state. Claiming only calls onClaim with the task's
 * name, and the row changes once the caller supplies the task with claimed set.
 */
package dailyui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppText
import pro.obnedor.checker_node.ui.tasks.DailySubTask
import pro.obnedor.storage.R
import theme.LocalAppColors

/** A daily task: its name and progress; once done and not claimed, its claim (by name). */
@Composable
fun DailyTaskItem(modifier: Modifier = Modifier, task: DailySubTask, onClaim: (String) -> Unit) {
    val colors = LocalAppColors.current
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText(task.name, Modifier.weight(1f))
            // The claim button shows only when progress has reached requiredProgress and the task
            // is not yet claimed. A claimed task falls back to the count, for example "5/5".
            if (task.progress >= task.requiredProgress && !task.claimed) {
                TextButton(onClick = { onClaim(task.name) }) { AppText(stringResource(R.string.claim)) }
            } else {
                // The count is shown raw, so progress beyond the requirement reads as, for
                // example, 7/5.
                AppText("${task.progress}/${task.requiredProgress}", color = colors.textSecondary)
            }
        }
        // The fraction is progress / requiredProgress, so 3 of 5 gives 0.6. A requirement of 0 or
        // less shows a full bar instead of dividing by zero.
        LinearProgressIndicator(
            progress = { if (task.requiredProgress > 0) task.progress.toFloat() / task.requiredProgress else 1f },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            color = colors.textPrimary,
            trackColor = colors.diagramTrack,
        )
    }
}
