/*
 * Runs one pulse step on a GlowNode, with the step picked by the integer argument: 0, 1, or
 * anything else. Each branch launches its coroutines in the caller's scope, waits for all of them,
 * and only then writes the direction for the next step into the node.
 */
package app.glow

import androidx.compose.ui.node.requireDensity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one pulse step: starts both animations of the step, waits for them in order,
// then records which direction the glow moves next.
internal suspend fun CoroutineScope.activeTextField(
    onColor: Int,
    onValue: GlowNode,
) {
    when (onColor) {
        0 -> {
            // requireDensity needs the node to be attached.
            val offColor = onValue.requireDensity()
            val value = launch(block = GlowRampCoroutine(onValue, offColor, null, 0))
            val layoutRun = launch(block = GlowStateCoroutine(onValue, null, 0))
            // Both jobs run concurrently, so the two joins together wait as long as the slower
            // job.
            value.join()
            layoutRun.join()
            onValue.direction = GlowDirection.Down
        }
        1 -> {
            val heightRun = launch(block = GlowStateCoroutine(onValue, null, 1))
            val widthRun = launch(block = GlowStateCoroutine(onValue, null, 2))
            heightRun.join()
            widthRun.join()
            onValue.direction = GlowDirection.Up
        }
        else -> {
            // A coroutine is launched only for a value above 0f, so a value already at zero starts
            // nothing and its join is skipped.
            val resizingRun = if (onValue.glowRadiusState.value > 0f) launch(block = GlowStateCoroutine(onValue, null, 3)) else null
            val cursorRun = if (onValue.lightOpacityState.value > 0f) launch(block = GlowStateCoroutine(onValue, null, 4)) else null
            resizingRun?.join()
            cursorRun?.join()
            onValue.direction = GlowDirection.Up
        }
    }
}
