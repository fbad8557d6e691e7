/*
 * Three destination screens share one private page builder. Each passes its title resource, and
 * only the special task page also passes a body text resource. The builder draws a top bar with a
 * back button and the title, over the optional text.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppText
import components.TopBar
import components.TopBarBackButton
import components.TopBarTitle
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.storage.R
import theme.LocalAppColors

// The information pages of the Watchers Everywhere tasks (AboutWatchersEverywhere, AboutSpecialTask
// and AboutWeeklyTask destinations).

@Composable
fun AboutWatchersEverywhereScreen(modifier: Modifier = Modifier) = AboutPage(modifier, R.string.about_watchers_everywhere, null)

@Composable
fun AboutSpecialTaskScreen(modifier: Modifier = Modifier) = AboutPage(modifier, R.string.about_special_task, R.string.special_task_text)

@Composable
fun AboutWeeklyTaskScreen(modifier: Modifier = Modifier) = AboutPage(modifier, R.string.about_weekly_task, null)

/** A page with a back button, its [title] and, if given, its [text]. */
@Composable
private fun AboutPage(modifier: Modifier, title: Int, text: Int?) {
    // The back button pops the app nav controller's back stack, so these pages return to whichever
    // screen opened them.
    val navController = LocalMelraZoNavController.current
    val colors = LocalAppColors.current
    Column(modifier.fillMaxSize().background(colors.background)) {
        TopBar {
            TopBarBackButton { navController.popBackStack() }
            TopBarTitle(stringResource(title))
        }
        // A null text id, as the watchers-everywhere and weekly pages pass, leaves the page with
        // only its top bar.
        text?.let { AppText(stringResource(it), Modifier.padding(16.dp), color = colors.textSecondary) }
    }
}
