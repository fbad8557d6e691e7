/*
 * Renders one animated-content frame chosen by kind: kind 0 lays out a row of pin dots from a list
 * target, and any other kind shows either an empty box or the storage root screen, depending on
 * the app-state target. The caller's modifier is applied to whichever root is drawn.
 */
package app.passcode

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.StorageRootScreen
import app.main.compose
import app.ui.indication.PinIndicator
import pro.obnedor.storage.presentation.ViewMarker as AppState
import pro.obnedor.storage.presentation.Personalized as LoadingAppState
import pro.obnedor.storage.presentation.AppConfigProvider as ReadyAppState

class AnimatedContentLambda(
    private val modifier: Modifier,
    private val kind: Int
) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    // Entry point of the compiled content lambda: runs the composable body below.
    override fun invoke(scope: AnimatedContentScope, targetState: Any?, composer: Composer, changed: Int) =
        composer.compose { Content(scope, targetState) }

    @Composable
    fun Content(scope: AnimatedContentScope, targetState: Any?) {
        // Kind 0 expects the target to be a pin-dot list; every other kind value takes the
        // app-state branch.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val dots = targetState as List<PinDot>
                // Dots sit 16dp apart and the group stays centered horizontally, so four dots span
                // three 16dp gaps around the middle.
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (dot in dots) {
                        PinIndicator(dot = dot)
                    }
                }
            }

            else -> {
                // A target that is not the aliased app-state type throws ClassCastException here,
                // and a state matching neither branch below draws nothing.
                val appState = targetState as AppState
                when (appState) {
                    LoadingAppState -> Box(modifier)
                    is ReadyAppState -> StorageRootScreen.renderRoot(modifier, appState, currentComposer, 0)
                }
            }
        }
    }
}
