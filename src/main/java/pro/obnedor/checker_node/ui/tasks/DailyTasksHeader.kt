/*
 * Shows the daily tasks heading with a countdown to the state's deadline, kept current by a clock
 * that ticks once a second.
 */
package pro.obnedor.checker_node.ui.tasks

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SectionTitle
import kotlinx.coroutines.delay
import pro.obnedor.storage.R
import theme.LocalAppColors
import components.AppText

/** The daily tasks' heading with the time left until they renew (the state's dailyTaskTimer). */
@Composable
fun DailyTasksHeader(state: Loaded, onAction: (TasksMarker) -> Unit) {
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // With the deadline as its key, the ticking loop restarts when the deadline changes and is
    // cancelled when the header leaves composition.
    LaunchedEffect(state.dailyTaskTimer) {
        while (true) {
            delay(1000)
            now = System.currentTimeMillis()
        }
    }
    // The remaining time is clamped at zero and cut to whole seconds. Example: 3,725,400 ms left
    // gives 3725 s, shown as 01:02:05.
    val left = (state.dailyTaskTimer.a - now).coerceAtLeast(0L) / 1000
    Row(Modifier.fillMaxWidth().padding(start = 36.dp, top = 24.dp, end = 16.dp)) {
        SectionTitle(stringResource(R.string.daily_tasks), Modifier.weight(1f))
        AppText("%02d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60), color = LocalAppColors.current.textSecondary)
    }
}
