/*
 * Top-bar action button that asks the navigator to open the about screen, passing along the whole
 * screen state.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import core.TopBarActionButton
import navigation.Navigator

internal class EnterLinkDialogContent(
    val state: EverywhereTasksUiState,
    val navigator: Navigator
) {
    val content: @Composable RowScope.() -> Unit = {
        TopBarActionButton(onClick = { navigator.openAbout(state) })
    }
}
