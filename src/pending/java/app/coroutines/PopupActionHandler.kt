/*
 * A gesture node whose drag, start and stop callbacks become coroutines, either on the host or on
 * its own node scope. The lateinit properties must be assigned before any callback fires, or
 * access throws.
 */
package app.coroutines

import app.geometry.PackedOffset
import app.interaction.InteractionSource
import app.mutation.MutationPriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class PopupActionHandler(
    canDrag: (Any?) -> Boolean,
    active: Boolean,
    interactionSource: InteractionSource,
    orientation: Orientation,
) : GestureNode(canDrag, active, interactionSource, orientation) {

    lateinit var host: DraggableTarget
    lateinit var settings: Orientation
    @JvmField var enabled: Boolean = false
    lateinit var playAction: suspend (CoroutineScope, PackedOffset) -> Unit
    lateinit var stopAction: suspend (CoroutineScope, StopEvent) -> Unit
    @JvmField var paused: Boolean = false

    override suspend fun drag(handler: DeltaHandler) {
        val target = host
        val priority = MutationPriority.Default
        target.drag(CoroutineHostAction(handler, this, 3))
    }

    override fun onStart(position: Long) {
        // Nothing is launched while the node is detached or while playAction is still the default.
        // UNDISPATCHED runs the body on the caller's thread until its first suspension.
        if (isAttached && playAction != DefaultActions.play) {
            nodeScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ActionSuspendLambda(this, position, 0) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onStop(event: StopEvent) {
        if (isAttached && stopAction != DefaultActions.stop) {
            nodeScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = CoroutineHostAction(this, event, 4) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Reports the enabled field, not the active flag given to the constructor.
     */
    override fun isEnabled(): Boolean = enabled
}
