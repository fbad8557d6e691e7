/*
 * Runs one of three coroutine bodies chosen by variant, over fields stored untyped and cast back
 * on invoke. Variant 0 is built by the responder-node constructor and launches two bring-into-view
 * requests side by side. Variant 1 starts progress tracking for a started learn-earn task. Other
 * variants act once a transition has settled on its target: they hand each entry to a navigator
 * and prune a float map.
 */
package bringintoview

import androidx.collection.MutableObjectFloatMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import e1.b1_2
import e1.z2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnController
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnTaskState
import u7.j
import u7.z_2
import v7.i_2
import app.anim.u1_2

/**
 * Every field is typed Any?, so a mismatch between variant and the stored objects only shows up as
 * a ClassCastException inside invoke.
 */
class BringIntoViewCoroutine private constructor(
    private val variant: Int,
    private val scope: Any?,
    private val node: Any?,
    private val coordinates: Any?,
    private val boundsProvider: Any?,
    private val parentRect: Any?,
) {

    constructor(
        scope: Any?,
        node: Any?,
        coordinates: Any?,
        boundsProvider: z2_2<*>,
        parentRect: Any?,
        variant: Int,
    ) : this(variant, scope, node, coordinates, boundsProvider, parentRect)

    /**
     * Always selects variant 0 and leaves scope null, because variant 0 launches into the receiver
     * passed to invoke instead.
     */
    constructor(
        node: BringIntoViewResponderNode,
        coordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?,
        parentRect: () -> Rect?,
    ) : this(0, null, node, coordinates, boundsProvider, parentRect)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                // Brings the child into view and, separately, the node within its parent.
                val responder = node as BringIntoViewResponderNode
                // This child request is launched without keeping its Job, so the caller cannot
                // cancel or await it through the return value.
                receiver.launch {
                    responder.bringChildIntoView(coordinates as LayoutCoordinates, boundsProvider as () -> Rect?)
                }
                // Only the parent-rect Job is returned; both jobs run concurrently in the receiver
                // scope.
                return receiver.launch {
                    responder.bringParentIntoView(parentRect as () -> Rect?)
                }
            }

            1 -> {
                val taskState = node as b1_2<*>
                // Tracking is launched in the stored scope, not the receiver, and only when the
                // value equals STARTED; any other state returns Unit without side effects.
                if (taskState.value == LearnEarnTaskState.STARTED) {
                    (scope as CoroutineScope).launch {
                        (coordinates as LearnEarnController).trackProgress(boundsProvider, taskState, parentRect)
                    }
                }
                return Unit
            }

            else -> {
                val navController = node as z_2
                val transition = scope as u1_2
                val currentState = transition.a.q()
                val targetState = transition.d
                // The work runs only when the transition's current state equals its target, and
                // navController.b.h() is either null or that same target.
                if (currentState == targetState.value &&
                    (navController.b.h() == null || targetState.value == navController.b.h())
                ) {
                    val navigator = parentRect as i_2
                    // Each entry of the list held by boundsProvider is passed in order to
                    // navigator.b().c.
                    for (entry in (boundsProvider as z2_2<List<j>>).value) {
                        navigator.b().c(entry)
                    }
                    // Drops every stored value except the one of the target entry.
                    (coordinates as MutableObjectFloatMap<String>).removeIf { key, _ ->
                        key != (targetState.value as j).f
                    }
                }
                return Unit
            }
        }
    }
}
