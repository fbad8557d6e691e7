/*
 * Runs a fling with the node's resolved fling behavior, scrolling through a delegate bound to the
 * node, then stores the value the fling returns in velocityRef for the caller to read once it
 * completes.
 */
package app.coroutines

import kotlin.jvm.internal.Ref

class FlingSuspendLambda(
    val scrollState: ScrollHostNode,
    val velocityRef: Ref.FloatRef,
    val initialVelocity: Float
) : suspend (DragScrollScope, FlingRequest) -> Unit {

    override suspend fun invoke(scrollScope: DragScrollScope, request: FlingRequest) {
        // Delegate that routes the fling's scrolling through this node
        val scrollScopeDelegate = ComposerBase(0, scrollState, scrollScope)

        val resolvedFlingBehavior = scrollState.resolvedFlingBehavior

        val result = resolvedFlingBehavior.performFling(
            scrollScopeDelegate,
            initialVelocity
        )

        velocityRef.element = result
    }

}
