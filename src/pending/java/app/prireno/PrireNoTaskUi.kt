/*
 * Draws a vertical progress timeline: one row per task with a status marker in a left gutter and a
 * TaskCard beside it, then a final row holding the reward card. TaskList adds a placeholder task
 * to the list it is given, so the row count is the number of expanded tasks plus one. It picks a
 * layout for each row by position: first, middle, or last. Each gutter stacks TaskStatusLabel
 * (line above), TaskStatusBadge (circle) and TaskStatusIcon (line below), and colors follow task
 * status and the dark flag in LocalMelraZoColors. The onToggle callback goes to every TaskCard,
 * and RewardCard calls it with null.
 */
package app.prireno

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.c3_2
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksLoadedState
import pro.obnedor.storage.R
import ri.TaskCard
import app.theme.ColorPalette
import app.theme.LocalMelraZoColors
import app.rewards2.Client
import app.rewards2.Platform
import app.rewards2.Reward
import app.rewards2.Task
import app.rewards2.TaskStatus
import app.rewards2.TaskType

/* ── Default tasks ─────────────────────────────────────────────── */

val defaultTasks = listOf(
    Task(
        id = 5,
        status = TaskStatus.CLOSED,
        title = "Subscribe to Nimbus Labs Channel",
        description = "Subscribe to the official Nimbus Labs YouTube channel and follow their latest developments.",
        mutualExclusivityId = "https://partner.example/subscription",
        priority = 1,
        taskType = TaskType.SUBSCRIPTION,
        platform = Platform.YOUTUBE,
        details = "",
        reward = Reward(
            imageUrl = "https://assets.example/download/persistent/growth_program_partners/recharge.webp",
            title = "Full recharge"
        ),
    ),
    Task(
        id = 5,
        status = TaskStatus.CLOSED,
        title = "Subscribe to Nimbus Labs Channel",
        description = "Subscribe to the official Nimbus Labs YouTube channel and follow their latest developments.",
        mutualExclusivityId = "https://partner.example/subscription",
        priority = 1,
        taskType = TaskType.SUBSCRIPTION,
        platform = Platform.YOUTUBE,
        details = "",
        reward = Reward(
            imageUrl = "https://assets.example/download/persistent/growth_program_partners/recharge.webp",
            title = "Full recharge"
        ),
    ),
    Task(
        id = 5,
        status = TaskStatus.CLOSED,
        title = "Subscribe to Nimbus Labs Channel",
        description = "Subscribe to the official Nimbus Labs YouTube channel and follow their latest developments.",
        mutualExclusivityId = "https://partner.example/subscription",
        priority = 1,
        taskType = TaskType.SUBSCRIPTION,
        platform = Platform.YOUTUBE,
        details = "",
        reward = Reward(
            imageUrl = "https://assets.example/download/persistent/growth_program_partners/recharge.webp",
            title = "750"
        ),
    ),
)

/* ── Task status circle ───────────────────────────────────────── */

@Composable
fun TaskStatusBadge(status: TaskStatus) {
    // A completed task shows a 20dp check image instead of a ring, and the early return skips the
    // circle drawing below.
    if (status == TaskStatus.COMPLETED) {
        Image(
            painter = painterResource(R.drawable.ic_32_green_check),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        return
    }

    // Open and in-progress circles are drawn at 28dp and closed ones at 20dp, so the active step
    // stands out; 20dp matches the size of the completed check image.
    val circleSize = when (status) {
        TaskStatus.OPEN, TaskStatus.IN_PROGRESS -> 28.dp
        else -> 20.dp
    }
    // The ring color uses the same status-to-color rules as the connector lines, so a closed
    // circle blends with the closed segments around it.
    val borderBrush = when (status) {
        TaskStatus.CLOSED -> {
            // Closed steps use coral in dark theme and slate in light theme; this rule repeats in
            // all three status helpers.
            if (LocalMelraZoColors.current.isDark) SolidColor(ColorPalette.coral)
            else SolidColor(ColorPalette.slate)
        }
        TaskStatus.OPEN, TaskStatus.IN_PROGRESS -> SolidColor(ColorPalette.navy)
        TaskStatus.COMPLETED -> SolidColor(ColorPalette.navy)
    }

    // Fills the circle with the theme accent and draws a 4dp ring on top, both clipped to a
    // circle.
    Box(
        modifier = Modifier
            .size(circleSize)
            .background(LocalMelraZoColors.current.accent, CircleShape)
            .border(4.dp, borderBrush, CircleShape)
    )
}

/* ── Connector line above a status circle ─────────────────────── */

@Composable
fun TaskStatusLabel(status: TaskStatus) {
    // Picks the color of the segment leading into a circle: navy once the step is open, in
    // progress or completed, and the closed theme color otherwise.
    val brush = when (status) {
        TaskStatus.CLOSED -> if (LocalMelraZoColors.current.isDark) SolidColor(ColorPalette.coral) else SolidColor(ColorPalette.slate)
        TaskStatus.OPEN, TaskStatus.IN_PROGRESS, TaskStatus.COMPLETED -> SolidColor(ColorPalette.navy)
    }
    // A 2dp wide bar that fills its parent's height, so the parent's height sets how long the
    // connector is.
    Box(
        modifier = Modifier
            .width(2.dp)
            .background(brush)
            .fillMaxHeight()
    )
}

/* ── Connector line below a status circle ─────────────────────── */

@Composable
fun TaskStatusIcon(status: TaskStatus) {
    // Picks the color of the segment leaving a circle: open and in-progress steps fade from navy
    // to the closed color, showing the line running on to steps not yet reached.
    val brush = when (status) {
        TaskStatus.CLOSED -> if (LocalMelraZoColors.current.isDark) SolidColor(ColorPalette.coral) else SolidColor(ColorPalette.slate)
        // The gradient's second color follows the same dark-theme choice as the closed segments,
        // so it ends on the color the next closed segment starts with.
        TaskStatus.OPEN, TaskStatus.IN_PROGRESS -> Brush.linearGradient(
            if (LocalMelraZoColors.current.isDark) listOf(ColorPalette.navy, ColorPalette.coral)
            else listOf(ColorPalette.navy, ColorPalette.slate)
        )
        TaskStatus.COMPLETED -> SolidColor(ColorPalette.navy)
    }
    Box(
        modifier = Modifier
            .width(2.dp)
            .fillMaxHeight()
            .background(brush)
    )
}

/* ── Reward card shown after the last task ────────────────────── */

@Composable
fun RewardCard(
    modifier: Modifier = Modifier,
    client: Client?,
    onToggle: (Task?) -> Unit,
) {
    // A null client counts as not completed, so the card stays inactive before any client data is
    // present.
    val isCompleted = client?.completed ?: false
    // remember keeps the same lambda across recompositions until onToggle changes; the null
    // argument tells the handler the reward card was tapped, not a task.
    val onClick = remember(onToggle) { { onToggle(null) } }
    // A completed reward gets a green gradient; otherwise the card uses a plain themed surface,
    // semi-transparent in light theme.
    val background = if (isCompleted) {
        Brush.linearGradient(
            listOf(Color(0xFF32A143), Color(0xFF226E2E), Color(0xFF226E2E)),
            start = Offset(0f, 0f),
            end = Offset(0f, 1f),
        )
    } else if (LocalMelraZoColors.current.isDark) {
        SolidColor(ColorPalette.surfaceDark)
    } else {
        SolidColor(ColorPalette.surfaceLight.copy(alpha = 0.6f))
    }
    // The click handler is active only when the reward is completed, so tapping an unfinished
    // reward card does nothing.
    Box(
        modifier = Modifier
            .clickable(enabled = isCompleted, onClick = onClick)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(background, RoundedCornerShape(12.dp))
    ) {
        // Card content: reward image + title
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        )
        {
            // Reward image
            Image(
                painter = if (client?.completed == true) painterResource(R.drawable.img_reward_active) else painterResource(
                    R.drawable.img_reward_inactive
                ),
                contentDescription = null,
                modifier = Modifier.size(36.dp, 48.dp),
            )
            // Title text
            c3_2.r(
                stringResource(R.string.get_scan_rewards),
                Modifier.fillMaxWidth(),
                color = if (isCompleted) ColorPalette.snow else
                    if (LocalMelraZoColors.current.isDark) ColorPalette.jade else ColorPalette.slate,
            )
        }
    }
}

/* ── Task list ────────────────────────────────────────────────── */

@Composable
fun TaskList(
    modifier: Modifier = Modifier,
    state: PrireNoTasksLoadedState,
    onToggle: (Task?) -> Unit,
    expandedTasks: List<Task>,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Read once here and used only by the reward row, whose marker depends on client.completed
        // rather than on any task status.
        val client = state.client
        // Trailing placeholder entry; its row shows the reward card instead of a task
        val buildTasks: List<Task> = expandedTasks + Task(
            id = 1000000L,
            status = TaskStatus.CLOSED,
            title = "",
            description = "",
            mutualExclusivityId = "",
            priority = 1000000L,
            taskType = TaskType.SUBSCRIPTION,
            platform = null,
            details = "",
            reward = Reward(
                imageUrl = "",
                title = "",
            ),
        )

        // position counts rows by hand and is raised at the end of each pass, so it always equals
        // the index of the current task.
        var position = 0
        // Row layout by position. Example with 3 expanded tasks: buildTasks has 4 entries, row 0
        // takes the first branch, rows 1 and 2 take the middle branch, and row 3 shows the reward.
        // With no tasks, minOf(1, 0) gives an empty range, so the single placeholder row goes
        // straight to the reward branch.
        buildTasks.forEach { task ->
            when (position) {
                in 0 until minOf(1, buildTasks.size - 1) -> {
                    // IntrinsicSize.Min makes the row as tall as its content, so the gutter's
                    // fillMaxHeight and its connector lines stretch to the card's height.
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Fixed 30dp gutter; matchParentSize lets the inner column share its
                        // height by weight.
                        Box(
                            modifier = Modifier
                                .width(30.dp)
                                .fillMaxHeight()
                        ) {
                            Column(
                                modifier = Modifier.matchParentSize(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The first row has no line above its circle: the circle sits at
                                // the bottom of the upper 55% and only the lower 45% holds a
                                // connector.
                                Box(
                                    modifier = Modifier.weight(0.55f),
                                    contentAlignment = Alignment.BottomCenter,
                                ) {
                                    TaskStatusBadge(task.status)
                                }
                                Box(modifier = Modifier.weight(0.45f)) {
                                    TaskStatusIcon(task.status)
                                }
                            }
                        }
                        // Open and in-progress cards are shifted right by 8dp, and the bottom
                        // padding leaves a gap before the next row.
                        Box(
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .offset(x = if (task.status == TaskStatus.OPEN || task.status == TaskStatus.IN_PROGRESS) 8.dp else 0.dp)
                        ) {
                            // isOutline is true only for the last real task (index size - 2),
                            // which is also row 0 when there is exactly one task.
                            TaskCard(
                                state = state,
                                task = task,
                                onClick = onToggle,
                                isOutline = position == buildTasks.size - 1 - 1,
                            )
                        }
                    }
                }

                // The last entry is the placeholder; its fields are never read, and this row draws
                // the reward card instead of a TaskCard.
                buildTasks.size - 1 -> {
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .width(30.dp)
                                .fillMaxHeight()
                        ) {
                            Column(
                                modifier = Modifier.matchParentSize(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // This row mirrors the first row: a line in the upper 45% and the
                                // circle at the top of the lower 55%, with nothing below. It shows
                                // the completed check when the client has finished and a closed
                                // circle otherwise.
                                if (client != null && client.completed) {
                                    Box(modifier = Modifier.weight(0.45f)) {
                                        TaskStatusLabel(TaskStatus.COMPLETED)
                                    }
                                    Box(
                                        modifier = Modifier.weight(0.55f),
                                        contentAlignment = Alignment.TopCenter,
                                    ) {
                                        TaskStatusBadge(TaskStatus.COMPLETED)
                                    }
                                } else {
                                    Box(modifier = Modifier.weight(0.45f)) {
                                        TaskStatusLabel(TaskStatus.CLOSED)
                                    }
                                    Box(
                                        modifier = Modifier.weight(0.55f),
                                        contentAlignment = Alignment.TopCenter,
                                    ) {
                                        TaskStatusBadge(TaskStatus.CLOSED)
                                    }
                                }
                            }
                        }
                        // Top padding matches the bottom padding of the row above, keeping the gap
                        // between the last task and the reward card even.
                        Box(modifier = Modifier.padding(top = 10.dp)) {
                            RewardCard(client = client, onToggle = onToggle)
                        }
                    }
                }

                else -> {
                    // Middle rows draw a connector on both sides of the circle, so the line runs
                    // unbroken through every inner step.
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .width(30.dp)
                                .fillMaxHeight()
                        ) {
                            Column(
                                modifier = Modifier.matchParentSize(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The two weighted halves share the height left after the
                                // unweighted badge, which keeps the circle vertically centred in
                                // the row.
                                Box(modifier = Modifier.weight(0.5f)) {
                                    TaskStatusLabel(task.status)
                                }
                                TaskStatusBadge(task.status)
                                Box(modifier = Modifier.weight(0.5f)) {
                                    TaskStatusIcon(task.status)
                                }
                            }
                        }
                        // Vertical padding gives a 10dp gap on both sides of middle cards, and
                        // open and in-progress cards get the same 8dp shift as in the first row.
                        Box(
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .offset(x = if (task.status == TaskStatus.OPEN || task.status == TaskStatus.IN_PROGRESS) 8.dp else 0.dp)
                        ) {
                            // Same outline rule as the first row: only the task right before the
                            // reward row is drawn outlined.
                            TaskCard(
                                state = state,
                                task = task,
                                onClick = onToggle,
                                isOutline = position == buildTasks.size - 1 - 1,
                            )
                        }
                    }
                }
            }
            // Runs after every branch, including the reward row, so the next pass compares against
            // the right index.
            position++
        }
    }
}
