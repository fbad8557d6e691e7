/*
 * Draws one weekly task as a rounded card: its name in title style above its reward text in the
 * secondary colour, on the card background colour.
 */
package weekly

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.AppText
import components.TitleText
import pro.obnedor.checker_node.ui.tasks.everywhere.WeeklyTaskData
import theme.LocalAppColors

/**
 * The weekly task's card: its title and reward. Its button row (example, and the action by the
 * task's status) is the first commit's compiled EverywhereTasksContent, not in the build: this
 * version's task lists carry no weekly task.
 */
@Composable
fun WeeklyTasksCard(task: WeeklyTaskData, onPrimaryAction: (Any?) -> Unit, onSecondaryAction: (Any?) -> Unit) {
    // The shaped background is drawn before the padding, so the 20 dp rounded fill covers the
    // padded area and the text sits 16 dp inside it. With no clip, only the fill is rounded.
    Column(Modifier.fillMaxWidth().background(LocalAppColors.current.cardBackground, RoundedCornerShape(20.dp)).padding(16.dp)) {
        TitleText(task.name)
        AppText(task.rewardText, color = LocalAppColors.current.textSecondary)
    }
}
