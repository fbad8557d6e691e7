/*
 * Lays out the loaded tasks screen as one scrolling column: an optional share section, the custom
 * task list, the daily tasks with their header, and three fixed category rows. Taps that open
 * another screen go to onNavigate with a TasksDestination. Claims are wrapped as OnClaimCustomTask
 * or OnClaimDailyTask and passed to onAction. The context is used only to launch the system share
 * chooser.
 */
package pro.obnedor.checker_node.ui.tasks

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import category.TaskCategoryItem
import components.SectionTitle
import dailyui.DailyTaskItem
import coil.ImageLoader as TaskImageLoader
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskCard
import pro.obnedor.storage.R
import widgets.CustomTasksList
import widgets.ShareButton

@Composable
internal fun BoxScope.TasksScreenContent(
    state: Loaded,
    imageLoader: TaskImageLoader,
    onNavigate: (TasksDestination) -> Unit,
    onAction: (TasksMarker) -> Unit,
    context: Context,
) {
    // A plain Column with verticalScroll composes every row up front, so a long daily list is laid
    // out in full rather than lazily.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The share section needs at least one share task, which also keeps first() below from
        // throwing on an empty list.
        if (state.shareTasks.isNotEmpty()) {
            Column {
                Spacer(modifier = Modifier.height(24.dp))
                SectionTitle(
                    text = stringResource(R.string.spread_the_word),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Only the first share task is shown, and tapping it opens the referral
                // destination rather than sharing.
                ShareTaskCard(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    task = state.shareTasks.first(),
                    onClick = { onNavigate(TasksDestination.Referral) },
                )
                Spacer(modifier = Modifier.height(12.dp))
                // without custom tasks the referral text is shared directly
                if (state.customTasks.isEmpty()) {
                    // The first share task's copyLink fills the placeholder in the referral text;
                    // when it is null, the button still shows but a tap does nothing.
                    val referralCode = state.shareTasks.firstOrNull()?.copyLink
                    val shareText = if (referralCode != null) {
                        stringResource(R.string.referral_share_text, referralCode)
                    } else {
                        null
                    }
                    ShareButton(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onClick = {
                            if (shareText != null) {
                                // ACTION_SEND with text/plain offers shareText to any app that
                                // accepts plain text, and the chooser with a null title lets the
                                // user pick one each time.
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, shareText)
                                }
                                context.startActivity(Intent.createChooser(intent, null))
                            }
                        },
                    )
                }
            }
        }
        // The share button above is drawn only when this list is left out, so at most one of the
        // two appears.
        if (state.customTasks.isNotEmpty()) {
            CustomTasksList(
                tasks = state.customTasks,
                imageLoader = imageLoader,
                onNavigate = onNavigate,
                onClaim = { task -> onAction(OnClaimCustomTask(task)) },
            )
        }
        // The header animates in and out as daily switches between null and non-null; an empty
        // non-null list still shows the header with no rows beneath it.
        AnimatedVisibility(visible = state.daily != null) {
            DailyTasksHeader(state = state, onAction = onAction)
        }
        // Each daily row reports its claim by task name, which is wrapped in OnClaimDailyTask; the
        // rows themselves appear without animation.
        state.daily?.forEach { task ->
            DailyTaskItem(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 16.dp, end = 16.dp),
                task = task,
                onClaim = { name -> onAction(OnClaimDailyTask(name)) },
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        SectionTitle(
            text = stringResource(R.string.regular_tasks),
            modifier = Modifier.padding(horizontal = 36.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Each category row shows its pending count from the state and navigates to its own
        // destination.
        TaskCategoryItem(
            modifier = Modifier.padding(horizontal = 16.dp),
            count = state.socialPendingCount,
            icon = painterResource(R.drawable.ic_24_social),
            title = stringResource(R.string.social),
            onClick = { onNavigate(TasksDestination.Social) },
        )
        Spacer(modifier = Modifier.height(12.dp))
        TaskCategoryItem(
            modifier = Modifier.padding(horizontal = 16.dp),
            count = state.learnPendingCount,
            icon = painterResource(R.drawable.ic_24_learn),
            title = "Learn & Earn",
            onClick = { onNavigate(TasksDestination.LearnAndEarn) },
        )
        Spacer(modifier = Modifier.height(12.dp))
        TaskCategoryItem(
            modifier = Modifier.padding(horizontal = 16.dp),
            count = state.everywherePendingCount,
            icon = painterResource(R.drawable.ic_28_location_filled),
            title = stringResource(R.string.watchers_everywhere),
            onClick = { onNavigate(TasksDestination.Watchers) },
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
