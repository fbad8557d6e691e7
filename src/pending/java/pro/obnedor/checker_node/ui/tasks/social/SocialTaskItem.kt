/*
 * Draws one social task as a clickable rounded card: an icon, a title with an optional
 * external-link mark, the reward while the task is unfinished, and a trailing arrow. The icon,
 * title and link flag come from the entry in c3_2.I(state.completed) whose name equals state.name;
 * with no match, nothing is drawn. Clicks are sent upward as OnTaskClicked events, and changes in
 * completion animate the reward and the arrow.
 */
package pro.obnedor.checker_node.ui.tasks.social

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.c3_2
import designsystem.DeText
import designsystem.DeTitleText
import modifiers.customClickable
import pro.obnedor.storage.R
import theme.IconSecondary
import theme.LocalCheckerNodeColors

/**
 * Shared by shadow, clip and background so all three follow the same 20dp corners.
 */
val SocialTaskShape = RoundedCornerShape(20.dp)

@Composable
@Suppress("LongMethod")
fun TaskItem(
    modifier: Modifier,
    state: SocialTaskState,
    onEvent: (SocialTaskEvent) -> Unit,
) {
    val socialTaskMeta = c3_2.I(state.completed).find { it.name == state.name } ?: return
    val isExternalLink = socialTaskMeta.openLink
    // A card stays clickable while unfinished or while it opens an external link; e.g. a completed
    // task with openLink false gives a disabled card and no arrow.
    val enabled = !state.completed || isExternalLink
    // The shadow is applied before the clip so the clipped bounds do not cut it off.
    val itemModifier = modifier
        .shadow(3.dp, SocialTaskShape)
        .clip(SocialTaskShape)
        .customClickable(enabled = enabled) {
            // Sends the metadata name, which equals state.name because of the lookup above.
            onEvent(SocialTaskEvent.OnTaskClicked(socialTaskMeta.name))
        }
        .background(LocalCheckerNodeColors.current.cardBackground, SocialTaskShape)
        .heightIn(min = 68.dp)
        .fillMaxWidth()
    Row(
        modifier = itemModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(socialTaskMeta.iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(52.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(8.dp))
        val completedTransition = updateTransition(state.completed, label = "completed")
        // Weight with fill makes the text column take all the width left between the icon and the
        // arrow.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .heightIn(min = 52.dp)
                .weight(1f, fill = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight without fill lets a long title shrink to two lines and leave room for the
                // link icon, while a short title keeps the icon right beside it.
                DeTitleText(
                    text = stringResource(socialTaskMeta.titleId),
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 2,
                )
                Spacer(Modifier.width(4.dp))
                if (isExternalLink) {
                    Icon(
                        painter = painterResource(R.drawable.ic_24_open_in_new),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = IconSecondary,
                    )
                }
            }
            // Keyed on completion, so the reward animates away when the task completes and leaves
            // an empty slot.
            completedTransition.AnimatedContent { completed ->
                if (!completed) {
                    DeText(text = state.reward.toString())
                }
            }
        }
        Spacer(Modifier.width(8.dp))
        // arrow shown while the task can still be opened
        AnimatedVisibility(visible = !state.completed || isExternalLink, content = TaskArrowIcon)
    }
}
