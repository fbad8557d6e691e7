/*
 * Shows content in a popup at a fixed offset, animating it in and out with a combined fade, scale
 * and vertical slide. A remembered MutableTransitionState follows the visible flag. The popup
 * stays composed while either its current or its target state is true, so AnimatedVisibility can
 * finish the exit animation before the popup is removed. Dismiss requests go straight to the
 * caller, which must set visible to false to hide it.
 */
package app.storage.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup

/**
 * The slide lambda returns the full height, so content rises from one height below its place over
 * 300 ms.
 */
private val enterSpec: EnterTransition =
    fadeIn(tween(300)) + scaleIn(tween(300)) + slideInVertically(tween(300)) { it }

private val exitSpec: ExitTransition =
    fadeOut(tween(300)) + scaleOut(tween(300)) + slideOutVertically(tween(300)) { it }

@Composable
fun StorageDialog(
    visible: Boolean,
    offset: DpOffset,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // It starts from the first value of visible, so a popup that is visible from the start appears
    // without an enter animation.
    val transitionState = remember { MutableTransitionState(visible) }
    transitionState.targetState = visible
    // Stay in composition until the exit animation has finished
    if (transitionState.currentState || transitionState.targetState) {
        val density = LocalDensity.current
        val popupOffset = remember {
            with(density) { IntOffset(offset.x.roundToPx(), offset.y.roundToPx()) }
        }
        Popup(
            offset = popupOffset,
            onDismissRequest = onDismissRequest,
        ) {
            AnimatedVisibility(
                visibleState = transitionState,
                enter = enterSpec,
                exit = exitSpec,
            ) {
                content()
            }
        }
    }
}
