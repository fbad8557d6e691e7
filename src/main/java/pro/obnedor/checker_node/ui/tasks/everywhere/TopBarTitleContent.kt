/*
 * Chooses a top-bar title string by kind and shows it. The companion holds one shared instance for
 * each kind from 0 to 3.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TopBarTitle
import pro.obnedor.storage.R

internal class TopBarTitleContent(private val kind: Int) {
    val content: @Composable BoxScope.() -> Unit = {
        val stringId: Int = when (kind) {
            0 -> R.string.about_special_task
            1 -> R.string.about_watchers_everywhere
            2 -> R.string.about_weekly_task
            else -> R.string.watchers_everywhere
        }
        TopBarTitle(text = stringResource(stringId))
    }

    companion object {
        val aboutSpecialTask: TopBarTitleContent = TopBarTitleContent(0)
        val aboutWatchersEverywhere: TopBarTitleContent = TopBarTitleContent(1)
        val aboutWeeklyTask: TopBarTitleContent = TopBarTitleContent(2)
        /**
         * Kind 3 falls to the else branch, so any kind above 3 would show the same title.
         */
        val watchersEverywhere: TopBarTitleContent = TopBarTitleContent(3)
    }
}
