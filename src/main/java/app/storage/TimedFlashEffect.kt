/*
 * Drives an alpha Animatable to 1f. When skipped it snaps there at once. Otherwise it fades
 * linearly over one second, waits 200 ms, then sets the loading flag.
 */
package app.storage

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun runTimedFlash(
    skipAnimation: Boolean,
    alpha: Animatable<Float, AnimationVector1D>,
    isLoading: MutableState<Boolean>,
) {
    // The skip path returns early, so isLoading keeps whatever value it had.
    if (skipAnimation) {
        alpha.snapTo(1f)
        return
    }
    alpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
    )
    delay(200L)
    isLoading.value = true
}
