/*
 * Lists custom tasks as stacked rounded cards with a title, a description and a reward row. The
 * row ends in a received label when task.completed is true and in a claim button otherwise.
 * Claiming only hands the task to onClaim, so a card changes only once the caller passes updated
 * tasks.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tasks3.CustomTask
import coil.ImageLoader
import coil.compose.AsyncImage
import components.AppText
import pro.obnedor.checker_node.ui.tasks.TasksDestination
import pro.obnedor.storage.R
import theme.LocalAppColors

/** The task hub's custom tasks: each with its reward (image by [imageLoader]) and its claim. */
@Composable
fun CustomTasksList(tasks: List<CustomTask>, imageLoader: ImageLoader, onNavigate: (TasksDestination) -> Unit, onClaim: (CustomTask) -> Unit) {
    val colors = LocalAppColors.current
    // A plain Column composes every card at once and does not scroll by itself.
    Column(Modifier.padding(horizontal = 16.dp)) {
        for (task in tasks) {
            // The spacer comes before each card, the first included, so three tasks add 36 dp of
            // gaps.
            Spacer(Modifier.height(12.dp))
            // Clipping before the background cuts both the fill and the content to the 20 dp
            // corners.
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(colors.surface).padding(16.dp)) {
                AppText(task.title)
                AppText(task.description, color = colors.textSecondary)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(task.reward.imageUrl, null, imageLoader, Modifier.size(24.dp))
                    // The weighted text takes the leftover width and pushes the status to the end;
                    // an amount of 50 and the name coins read "50 coins".
                    AppText("${task.reward.amount} ${task.reward.name}", Modifier.weight(1f))
                    if (task.completed) {
                        AppText(stringResource(R.string.reward_received), color = colors.textSecondary)
                    } else {
                        // Each button's lambda captures its own loop task, so a click claims the
                        // task on that card.
                        TextButton(onClick = { onClaim(task) }) { AppText(stringResource(R.string.claim)) }
                    }
                }
            }
        }
    }
}
