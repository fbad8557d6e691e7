/*
 * Starts press handling only for an enabled node that has an interaction source. It runs
 * ScrollAnimationJob inside coroutineScope, so run returns only after every coroutine it launches
 * has finished.
 */
package app.ui.indication

import app.ui.gesture.PressScope
import kotlinx.coroutines.coroutineScope

class FlingJob(
    private val node: MagnifierKeyNode,
) {
    suspend fun run(scrollState: PressScope, velocity: Long) {
        if (node.enabled) {
            val interactionSource = node.interactionSource
            if (interactionSource != null) {
                coroutineScope { ScrollAnimationJob(scrollState, velocity, interactionSource, node).run(
                    this
                ) }
            }
        }
    }
}
