/*
 * Plays a staged animation unless index is true. First offset animates to 1 over 500 ms with y_2.a
 * easing. After a 200 ms pause, velocity animates to 1 over 100 ms. Three coroutines are then
 * launched in the receiver scope, and the function returns without waiting for them.
 */
package app.coroutines4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.coroutines.SwipeAnimationContinuation
import app.flow.FloatAnimationCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.anim.y_2

suspend fun CoroutineScope.animateFade(
    index: Boolean,
    offset: Animatable<Float, AnimationVector1D>,
    velocity: Animatable<Float, AnimationVector1D>,
    y: Animatable<Float, AnimationVector1D>,
    previousY: Float,
    x: Animatable<Float, AnimationVector1D>,
    direction: Animatable<Float, AnimationVector1D>,
) {
    // When index is true, nothing animates and nothing is launched.
    if (index) return
    offset.animateTo(
        1f,
        tween(
            durationMillis = 500,
            easing = y_2.a,
        )
    )
    delay(200L)
    velocity.animateTo(
        1f,
        tween(
            durationMillis = 100,
        )
    )
    // These launches start at the same time and keep running in the caller's scope after this
    // function returns.
    launch(block = FloatAnimationCoroutine(y, null, 3))
    launch(block = FloatAnimationCoroutine(offset, null, 4))
    launch(
        block = SwipeAnimationContinuation(
            previousY,
            x,
            y,
            direction,
            null,
        )
    )
}
