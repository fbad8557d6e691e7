/*
 * Draws one task card with Compose. TaskScreen builds the outer container: a rounded, shadowed box
 * whose border and header strip take their color from taskColor(index). It picks black or white
 * text to suit that color, then chooses the body by task status. A claimed task shows
 * WaitingForTask, a countdown with a check badge. Every other status shows ActiveTask, with a live
 * timer, reward, claim button, and optional progress and description. A tap on the card runs
 * onClick, while the claim button inside ActiveTask runs openFeedBack.
 */
package app.journey

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.events.TaskKind
import app.glow.noRippleClickable
import po.LocalNavController
import pro.obnedor.storage.R
import ri.TaskProgress
import app.theme.ColorPalette
import app.theme.LocalThemeState
import app.support.TaskTimer
import app.beta.DailyBetaTask
import app.beta.TaskStatus2
import app.share.AppButton
import app.support2.DescriptionText
import app.support2.LabelText
import app.support2.TitleText
import app.support2.ValueText
import ripple.AppButtonDefaults

/**
 * The shape is shared by the shadows, background, border and clip in TaskScreen so that they all
 * follow the same outline. The Int argument is a percentage, so each corner radius is 16% of the
 * card's smaller side.
 */
val sharedPool = RoundedCornerShape(16)

@Composable
fun TaskScreen(
    modifier: Modifier = Modifier,
    task: DailyBetaTask,
    index: Int,
    onRefresh: () -> Unit,
    onClick: () -> Unit,
    openFeedBack: () -> Unit,
    kind: TaskKind = TaskKind.DAILY,
) {
    val navController = LocalNavController.current
    // The cached lambda only forwards to onClick. It is rebuilt whenever any of the four keys
    // changes, so passing a new onClick instance gives a new lambda.
    val clickAction = remember(task, onClick, kind, navController) {
        { onClick() }
    }
    // IntrinsicSize.Min sizes the box to its content's minimum intrinsic height. The two shadows
    // have opposite 4.dp offsets, so faint shading shows on all four sides. The clip comes after
    // the border and background, so the content and the click area stay inside the rounded
    // outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .dropShadow(sharedPool, Shadow(10.dp, Color(0x0A000000), 0.dp, DpOffset(4.dp, 4.dp)))
            .dropShadow(sharedPool, Shadow(10.dp, Color(0x0A000000), 0.dp, DpOffset((-4).dp, (-4).dp)))
            .background(
                if (LocalThemeState.current.isLightTheme) ColorPalette.white
                else ColorPalette.darkSurface.copy(alpha = 0.65f),
                sharedPool
            )
            .border(1.dp, taskColor(index), sharedPool)
            .clip(sharedPool)
            .noRippleClickable(onClick = clickAction)
    ) {
        val colorOfTask = taskColor(index)
        // Light task colors get dark text, the others light text
        val textColor = when (colorOfTask) {
            // Worked example: index 2 gives taskColor2 and black text, while index 4 gives
            // taskColor4 and white text. An index outside 1..5 falls back to taskColor1 in
            // taskColor, so it also gets black text.
            ColorPalette.taskColor1, ColorPalette.taskColor2, ColorPalette.taskColor3 -> ColorPalette.black
            ColorPalette.taskColor4, ColorPalette.taskColor5 -> ColorPalette.white
            else -> ColorPalette.white
        }
        // Only CLAIMED leads to the waiting view. Every other status, COMPLETED included, goes to
        // ActiveTask.
        when (task.status) {
            TaskStatus2.CLAIMED -> WaitingForTask(task, index, textColor)

            else -> ActiveTask(task, index, textColor, onRefresh, openFeedBack)
        }
    }
}

@Composable
fun WaitingForTask(task: DailyBetaTask, index: Int, time: Color) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(taskColor(index))
                .padding(horizontal = 16.dp)
                .padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            LabelText(text = stringResource(R.string.wait_for_the_next_task), color = time)
            // The timer runs in TASK_DATE mode with no onFinish callback, so reaching zero here
            // triggers no refresh.
            TaskTimer(time = task.time, mode = TimerMode.TASK_DATE, color = time)
        }
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all the width the badge and the 60.dp spacer leave over,
            // so a long title wraps instead of pushing the badge out.
            TitleText(text = task.title, modifier = Modifier.weight(1f))
            Spacer(Modifier.width(60.dp))
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(ColorPalette.accent, CircleShape)
            ) {
                // The check mark is tinted white in the light theme and darkSurface in the dark
                // theme, the base colors the card background uses. The 0.5.dp offset nudges it
                // down inside the 24.dp accent circle.
                Image(
                    painter = painterResource(R.drawable.img_galochka),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .offset(y = 0.5.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(
                        if (LocalThemeState.current.isLightTheme) ColorPalette.white else ColorPalette.darkSurface
                    )
                )
            }
        }
    }
}

@Composable
fun ActiveTask(
    task: DailyBetaTask, index: Int, color: Color, onRefresh: () -> Unit, onClick: () -> Unit
) {
    Column {
        val progress = task.progress
        val description = task.description
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(taskColor(index))
                .padding(horizontal = 16.dp)
                .padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The header reads "collective" exactly when description is non-null, the same
            // condition that later shows the description text.
            LabelText(
                text = if (description == null) stringResource(R.string.current_task)
                else stringResource(R.string.collective_task),
                color = color
            )
            // When the countdown ends, onRefresh is called so that the caller can reload the task.
            TaskTimer(time = task.time, onFinish = { onRefresh() }, mode = TimerMode.TASK_TIMER, color = color)
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleText(text = task.title, modifier = Modifier.weight(1f))
            Spacer(Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_storage_point),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    ValueText(text = task.reward.toString())
                }
                // The claim button is enabled only for COMPLETED. Any other status that reaches
                // ActiveTask leaves it disabled.
                val claimed = task.status == TaskStatus2.COMPLETED
                val colors = AppButtonDefaults.colors(
                    containerColor = ColorPalette.accent,
                    contentColor = ColorPalette.white
                )
                val claimLabel = stringResource(R.string.claim)
                // This onClick is the ActiveTask parameter, which TaskScreen supplies as
                // openFeedBack, not as its own card onClick.
                AppButton(
                    modifier = Modifier.height(32.dp),
                    text = claimLabel,
                    enabled = claimed,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    colors = colors,
                    onClick = { onClick() }
                )
            }
        }
        // With both progress and description present, the body below the title row is 16.dp, then
        // the progress bar, 12.dp, the description, and a final 16.dp. With neither present, only
        // the final 16.dp is added.
        if (progress != null) {
            Spacer(Modifier.height(16.dp))
            TaskProgress(progress = progress, modifier = Modifier.padding(horizontal = 16.dp))
        }
        if (description != null) {
            Spacer(Modifier.height(12.dp))
            DescriptionText(text = description, modifier = Modifier.padding(horizontal = 16.dp))
        }
        Spacer(Modifier.height(16.dp))
    }
}


/**
 * Only 1 to 5 have their own colors, so the mapping works on 1-based positions. Every other value,
 * including 0, negatives and 6 or more, gets taskColor1, so the colors do not cycle: taskColor(6)
 * equals taskColor(1).
 */
fun taskColor(i: Int): Color = when (i) {
    1 -> ColorPalette.taskColor1
    2 -> ColorPalette.taskColor2
    3 -> ColorPalette.taskColor3
    4 -> ColorPalette.taskColor4
    5 -> ColorPalette.taskColor5
    else -> {
        ColorPalette.taskColor1
    }
}
