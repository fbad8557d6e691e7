/*
 * Animates an anchored-drag offset from its current value to the position of a target anchor,
 * feeding each frame to the drag scope through RangeUpdateLambda, which shares the previous-offset
 * holder.
 */
package app.flow

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors
import kotlin.jvm.internal.Ref

class SliderAnimationLambda(

    val c: SwitchState, val velocity: Float, val animationState: AnimationSpec<Float>

) : suspend (AnchoredDragScope, DraggableAnchors<AnchorValue>, AnchorValue) -> Unit {

    override suspend fun invoke(controller: AnchoredDragScope, anchors: DraggableAnchors<AnchorValue>, target: AnchorValue) {

        val targetValue = anchors.positionOf(target)

        if (!targetValue.isNaN()) {

            // Last offset handed to the drag scope, updated by the animation callback
            val previous = Ref.FloatRef()

            // A NaN offset means nothing has been placed yet, so the animation starts from 0.
            previous.element = if (c.anchoredState.offsetState.floatValue.isNaN()) 0f else c.anchoredState.offsetState.floatValue

            val startValue = previous.element

            val rawAnimation = RangeUpdateLambda(controller, previous, 0)

            // The given velocity seeds the animation, and the call suspends until it finishes or
            // is cancelled.
            animate(startValue, targetValue, velocity, animationState, rawAnimation as (Float, Float) -> Unit)
        }

    }

}
