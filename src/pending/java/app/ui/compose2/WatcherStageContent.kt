/*
 * Draws the watcher screen's stage block: a left-aligned header with the node stage, a button that
 * asks the caller to navigate to the dashboard, and below them a bonus section that animates in
 * and out. All data comes from the LoadedState and every user action leaves through onAction, so
 * the composable holds no state of its own besides the remembered glow state and click lambda.
 */
package app.ui.compose2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ripple.ButtonDefaults
import app.theme.ColorPalette
import app.util3.glow
import app.util3.rememberGlowState
import pro.obnedor.checker_node.ui.watcher.GlowState
import pro.obnedor.checker_node.ui.watcher.LoadedState
import pro.obnedor.storage.R

@Composable
fun AnimatedVisibilityScope.WatcherStageContent(
    watcherState: LoadedState,
    onAction: (WatcherScreenAction) -> Unit
) {
    // Centres the stage block and the bonus section horizontally.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // The stage string is formatted with nodeStage and then uppercased as a whole.
            ListItem(
                text = stringResource(
                    R.string.stage_with_lvl,
                    watcherState.nodeStage
                ).uppercase(),
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(4.dp))
            // Derived from watcherState; the button glow is on only while this reads GLOWING.
            val glowState by rememberGlowState(watcherState)
            // Keeps at least 126 by 36 dp; the click lambda is remembered per onAction, so a new
            // lambda is made only when that callback changes.
            Button(
                modifier = Modifier
                    .heightIn(min = 36.dp)
                    .widthIn(min = 126.dp)
                    .glow(
                        shape = ButtonDefaults.shape,
                        radius = 8.dp,
                        enabled = glowState == GlowState.GLOWING
                    ),
                colors = ButtonDefaults.colors(contentColor = ColorPalette.accent),
                contentPadding = PaddingValues(horizontal = 8.dp),
                enabled = true,
                onClick = remember(onAction) {
                    { onAction(NavigationRoute(route = "dashboard")) }
                }
            ) {
                ListItem(text = stringResource(R.string.to_dashboard))
            }
        }

        // The bonus section only shows while there are active bonuses
        AnimatedVisibility(
            visible = watcherState.activeBonuses.isNotEmpty(),
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // Receives the whole state, not only the bonus list.
            ActiveBonuses(watcherState)
        }
    }
}
