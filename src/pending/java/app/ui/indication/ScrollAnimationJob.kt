/*
 * Tracks one press. It launches ScrollAnimationBlock in the given scope, waits for the press
 * scope's release, then closes out the press on the node's interaction source. Every path ends
 * with node.pressInteraction cleared.
 */
package app.ui.indication

import app.actions.ClearAction
import app.actions.CloseAction
import app.actions.CoroutineHost
import app.actions.SearchAction
import app.ui.gesture.PressScope
import app.ui.gesture.ScrollAnimationBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class ScrollAnimationJob(
    private val scrollState: PressScope,
    private val startTime: Long,
    private val interactionSource: CoroutineHost,
    private val node: ClickableNode
) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch(
            block = ScrollAnimationBlock(
                node,
                startTime,
                interactionSource,
                null
            )
        )
        val success = scrollState.awaitRelease()
        // The block has already finished. End whichever press the node holds with a CloseAction on
        // a successful release, or a ClearAction otherwise.
        if (!job.isActive) {
            val current = node.pressInteraction
            if (current != null) {
                val action = if (success) CloseAction(current) else ClearAction(current)
                interactionSource.emit(action)
            }

            node.pressInteraction = null
            return
        }

        // Released before the delayed press was emitted
        job.cancelAndJoin()
        if (!success) {
            node.pressInteraction = null
            return
        }

        // A successful quick release still emits a press stamped with startTime, followed at once
        // by its release.
        val press = SearchAction(startTime)
        val release = CloseAction(press)
        interactionSource.emit(press)
        interactionSource.emit(release)
        node.pressInteraction = null
    }
}
