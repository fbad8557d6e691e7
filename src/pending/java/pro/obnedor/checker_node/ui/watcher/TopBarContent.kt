/*
 * Fills a top bar row with two always-enabled icon buttons: an info icon that sends "info" through
 * onPrimaryAction, and a state-driven status icon that sends "status" through onSecondaryAction.
 */
package pro.obnedor.checker_node.ui.watcher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import buttons.TopBarIconButton

@Composable
internal fun RowScope.TopBarContent(
    onPrimaryAction: (String) -> Unit,
    onSecondaryAction: (String) -> Unit,
    state: WatcherState
) {
    TopBarIconButton(
        enabled = true,
        onClick = { onPrimaryAction("info") },
    ) {
        Icon(Icons.Default.Info, contentDescription = null)
    }
    TopBarIconButton(
        enabled = true,
        onClick = { onSecondaryAction("status") },
    ) {
        WatcherStatusIcon(state = state)
    }
}
