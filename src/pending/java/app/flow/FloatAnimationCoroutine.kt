/*
 * Runs one suspending animation on a Float Animatable, and caseIndex fixes the target, the
 * duration and the easing. run suspends until the animation finishes or is cancelled. Cases 3 and
 * 5 repeat forever and reverse on each cycle, so they end only by cancellation.
 */
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/** Animates [animatable] to one of several fixed targets, chosen by [caseIndex]. */
class FloatAnimationCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val caseIndex: Int,
) {
    public suspend fun run() {
        when (caseIndex) {
            // Case 0 passes no spec, so animateTo uses its default spring.
            0 -> animatable.animateTo((0).toFloat())
            1 -> animatable.animateTo((-30).toFloat(), tween(600, easing = w.x_2.a))
            2 -> animatable.animateTo((1).toFloat(), tween(600, easing = w.x_2.a))
            // Moves back and forth between the start value and 1, taking 1750 ms each way, without
            // end.
            3 -> animatable.animateTo((1).toFloat(),
                infiniteRepeatable(tween(1750, easing = w.y_2.b), RepeatMode.Reverse))
            4 -> animatable.animateTo((0).toFloat(), tween(800, easing = w.y_2.a))
            5 -> animatable.animateTo(0.9f,
                infiniteRepeatable(tween(1000, easing = w.y_2.b), RepeatMode.Reverse))
            6 -> animatable.animateTo((11974756).toFloat(), tween(2000, easing = w.y_2.a))
            7 -> animatable.animateTo((1).toFloat(), tween(300, easing = w.y_2.b))
            else -> animatable.animateTo((0).toFloat(), tween(700, easing = w.y_2.a))
        }
    }
}
