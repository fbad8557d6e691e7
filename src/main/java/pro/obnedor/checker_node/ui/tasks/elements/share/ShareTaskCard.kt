/*
 * Draws one tappable card for a ShareTask. The task's status text and completed flag are first
 * reduced to a ShareUiStatus, and that case picks the status label. The card then shows a fixed
 * title, the label and the reward line, and the whole card forwards taps to onClick.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tasks3.ShareTask
import components.AppText
import pro.obnedor.storage.R
import theme.LocalAppColors

/** The task hub's share campaign card: its title, status and reward; a tap opens the campaign. */
@Composable
fun ShareTaskCard(modifier: Modifier = Modifier, task: ShareTask, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // A task with completed set always gets the completed label, whatever its status text says.
    val status = when (ShareUiStatus.of(task.status, task.completed)) {
        ShareUiStatus.READY -> R.string.share_task_status_ready
        ShareUiStatus.VERIFICATION -> R.string.share_task_status_verification
        ShareUiStatus.REJECTED -> R.string.share_task_status_rejected
        ShareUiStatus.COMPLETED -> R.string.share_task_status_completed
    }
    // The modifier order matters. Clipping to the 20 dp shape before background and clickable
    // keeps the fill and the touch feedback inside the rounded corners. Padding comes last, so the
    // padded edge can be tapped too.
    Column(modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(colors.surface).clickable(onClick = onClick).padding(16.dp)) {
        Row {
            // The title takes the remaining width, which pushes the status label to the row's end.
            AppText(stringResource(R.string.share_task_title), Modifier.weight(1f))
            AppText(stringResource(status), color = colors.textSecondary)
        }
        AppText("${stringResource(R.string.share_task_reward)}: ${task.reward}", color = colors.textSecondary)
    }
}
