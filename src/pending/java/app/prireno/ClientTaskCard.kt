/*
 * Draws one task card whose look and controls depend on the task's status, the current theme and
 * the loaded screen state. When the status counts as finished, the card is a single clickable row
 * with an icon and a title, and a click sends a toggle-expansion event. Otherwise it shows the
 * icon, the title and a reward badge, then two buttons: one opens the task and one asks for it to
 * be checked. All user actions go out through the onEvent callback, so the card holds no state of
 * its own and is redrawn from the state and the task it is given.
 */
package app.prireno

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import button.DeButton
import buttonstyle.DeButtonDefaults
import com.google.android.gms.internal.measurement.c3_2
import loading.LoadingIndicator
import modifiers.noRippleClickable
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksEvent
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksLoadedState
import pro.obnedor.storage.R
import taskui.TaskIcon
import taskui.TaskReward
import taskui.actionLabel
import app.rewards2.Task
import tasks.TaskStatus
import app.theme.MelraZoColors
import theme.LocalAppTheme
import typography.ButtonText
import typography.TitleText

/**
 * One shape is shared by the background and the border so that their rounded corners line up
 * exactly.
 */
val cardShape = RoundedCornerShape(12.dp)

@Composable
fun drawCard(
    state: PrireNoTasksLoadedState,
    task: Task,
    onEvent: (PrireNoTasksEvent) -> Unit,
    isCurrentActive: Boolean
) {
    val status = task.status
    val isDark = LocalAppTheme.current.isDark

    // Контейнер карточки: фон и рамка зависят от статуса задачи и темы
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(
                if (isFinished(status)) {
                    // A finished card in light theme reuses the normal light card colour at 60%
                    // alpha, so it looks faded rather than switching to a separate colour.
                    if (isDark) MelraZoColors.finishedDark else MelraZoColors.cardLight.copy(alpha = 0.6f)
                } else {
                    if (isDark) MelraZoColors.cardDark else MelraZoColors.cardLight
                },
                cardShape
            )
            .border(
                1.dp,
                if (status != TaskStatus.CLOSED) MelraZoColors.accent else {
                    // Only CLOSED gets a border matching the background. COMPLETED is finished but
                    // still has the accent border, so the two finished states can be told apart.
                    if (isDark) MelraZoColors.finishedDark else MelraZoColors.cardLight
                },
                cardShape
            )
    ) {
        // CLOSED and COMPLETED both take this compact branch. Every other status gets the full
        // card with buttons.
        if (isFinished(status)) {
            // Завершённая задача: одна строка с иконкой и названием
            Row(
                modifier = Modifier
                    .noRippleClickable(onClick = {
                        onEvent.invoke(PrireNoTasksEvent.ToDoTaskEvent.ToggleTaskExpansion(task))
                    })
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TaskIcon(null, isFinished(status), task.type)
                // The muted title colour applies to CLOSED only. A COMPLETED task keeps the
                // theme's normal text colour.
                val titleColor = if (status == TaskStatus.CLOSED) {
                    if (LocalAppTheme.current.isDark) MelraZoColors.mutedDark else MelraZoColors.mutedLight
                } else {
                    LocalAppTheme.current.textColor
                }
                c3_2.r(task.title, Modifier.fillMaxWidth(), color = titleColor)
            }
        } else {
            Column(modifier = Modifier.padding(12.dp)) {
                // Иконка, название и награда
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TaskIcon(null, isFinished(status), task.type)
                    Spacer(Modifier.width(12.dp))
                    // Weight 1f gives the title all the width left in the row, which pushes the
                    // reward badge to the far end.
                    TitleText(task.title, Modifier.padding(end = 8.dp).weight(1f))
                    Box(
                        modifier = Modifier.background(
                            if (isDark) MelraZoColors.badgeDark else MelraZoColors.mutedLight,
                            RoundedCornerShape(12.dp)
                        )
                    ) {
                        // Награда всегда выводится слева направо
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            // Forcing left-to-right keeps the reward's internal order the same in
                            // right-to-left locales.
                            TaskReward(task = task, modifier = Modifier)
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))

                // Кнопки действий
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both buttons use weight 0.5f, so they split the row equally after the 8dp
                    // gap.
                    DeButton(
                        modifier = Modifier.height(32.dp).weight(0.5f),
                        onClick = {
                            onEvent.invoke(PrireNoTasksEvent.OpenTask(task))
                        }
                    ) {
                        ButtonText(
                            text = actionLabel(task.type, task.target),
                            color = MelraZoColors.buttonLabel
                        )
                    }
                    // Enablement is decided in two steps. With status OPEN the button is always
                    // disabled. For any other status it follows state.isCheckAvailable, so
                    // IN_PROGRESS with isCheckAvailable=false gives a disabled button showing a
                    // spinner.
                    DeButton(
                        modifier = Modifier.height(32.dp).weight(0.5f),
                        enabled = if (status == TaskStatus.OPEN) false else state.isCheckAvailable,
                        colors = DeButtonDefaults.colors(MelraZoColors.accent, MelraZoColors.cardDark),
                        onClick = {
                            onEvent.invoke(PrireNoTasksEvent.OnCurrentTaskChecked(task, isCurrentActive))
                        }
                    ) {
                        // The content is keyed on isCheckAvailable, so a change in that flag
                        // cross-fades between the label and the spinner. An OPEN task always shows
                        // the label, whatever the flag says.
                        AnimatedContent(
                            targetState = state.isCheckAvailable,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            contentAlignment = Alignment.Center,
                            label = "checkButtonContent"
                        ) { checkAvailable ->
                            if (task.status == TaskStatus.OPEN) {
                                ButtonText(text = stringResource(R.string.check), color = LocalContentColor.current)
                            } else if (checkAvailable) {
                                ButtonText(text = stringResource(R.string.check), color = LocalContentColor.current)
                            } else {
                                // Идёт проверка
                                LoadingIndicator(Modifier.size(24.dp), LocalContentColor.current)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Only CLOSED and COMPLETED count as finished. Any other status, including OPEN, returns false.
 */
fun isFinished(status: TaskStatus): Boolean =
    status == TaskStatus.CLOSED || status == TaskStatus.COMPLETED
