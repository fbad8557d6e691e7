/*
 * Builds the scrolling body of the tasks screen from a Loaded state. It shows an optional weekly
 * card, then a rounded, shadowed card with the special-task explanation, an example image, an
 * example button and one card per task. Task card callbacks are wrapped into OnStartTask or
 * OnClaim events and passed to onPrimaryAction. The example button sends Unit to
 * onSecondaryAction. Nothing is held beyond the three constructor values.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import components.BodyText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppButton
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTaskCard
import pro.obnedor.storage.R
import buttons.AppButtonDefaults
import components.TitleText
import theme.LocalAppColors
import weekly.WeeklyTasksCard

internal class PullToRefreshContent(
    val state: Loaded,
    val onPrimaryAction: (Any?) -> Unit,
    val onSecondaryAction: (Any?) -> Unit
) {
    /**
     * verticalScroll comes before padding, so the 16.dp horizontal padding applies inside the
     * scrolling area rather than shrinking the viewport.
     */
    val content: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Spacer(Modifier.height(24.dp))
            val weeklyTask = state.weeklyTasks
            // When weeklyTasks is null, both the weekly card and its 24.dp gap are skipped, so the
            // special card sits right after the top spacer.
            if (weeklyTask != null) {
                // The weekly card receives both callbacks unchanged, so its events reach the same
                // handlers as the task cards.
                WeeklyTasksCard(weeklyTask, onPrimaryAction, onSecondaryAction)
                Spacer(Modifier.height(24.dp))
            }
            // Despite the local name, this is the special task list that is shown under the
            // special tasks title.
            val weeklyTasks = state.tasks
            // An empty list hides the whole special card, including its explanation, image and
            // example button, not only the task rows.
            if (weeklyTasks.isNotEmpty()) {
                // The shadow is applied before the clip so the 20.dp rounded clip does not cut it
                // off. The background repeats the same shape.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(3.dp, RoundedCornerShape(20.dp))
                        .clip(RoundedCornerShape(20.dp))
                        .background(LocalAppColors.current.cardBackground, RoundedCornerShape(20.dp))
                        .padding(16.dp)
                ) {
                    TitleText(text = stringResource(R.string.special_tasks))
                    Spacer(Modifier.height(8.dp))
                    BodyText(text = stringResource(R.string.special_task_text))
                    Spacer(Modifier.height(16.dp))
                    Image(
                        painter = painterResource(R.drawable.img_task_video_example),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                    Spacer(Modifier.height(16.dp))
                    // The example button is always enabled and does not depend on any task.
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.example),
                        enabled = true,
                        contentPadding = PaddingValues(12.dp),
                        colors = AppButtonDefaults.colors(
                            containerColor = LocalAppColors.current.buttonBackground,
                            contentColor = LocalAppColors.current.buttonContent
                        ),
                        onClick = { onSecondaryAction(Unit) }
                    )
                    Spacer(Modifier.height(16.dp))
                    // Each task is followed by a 12.dp gap, so the last gap plus the card's 16.dp
                    // padding sits below the final row.
                    for (task in weeklyTasks) {
                        // The card reports its task as it. Clicks become OnStartTask and claims
                        // become OnClaim, and both go to onPrimaryAction.
                        LegendaryTaskCard(
                            data = task,
                            onClick = { onPrimaryAction(OnStartTask(it)) },
                            onClaim = { onPrimaryAction(OnClaim(it)) },
                            minHeight = 100.dp,
                            backgroundColor = LocalAppColors.current.accent
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }
            // This bottom gap is always added, even when both cards are hidden.
            Spacer(Modifier.height(12.dp))
        }
    }
}
