/*
 * Snaps the Animatable held in state to the event's progress after PredictiveBack.transform, so
 * the value jumps without animation and any animation already running on it is cancelled.
 */
package app.flow

import androidx.activity.BackEventCompat
import androidx.compose.material3.internal.PredictiveBack
import kotlinx.coroutines.CoroutineScope

class ThumbSizeAnimation(

    val state: BackProgressState,

    val thumbEvent: BackEventCompat,

    val variant: Int

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val animation = state.progressAnimatable

        val targetSize = PredictiveBack.transform(thumbEvent.progress)

        animation.snapTo(targetSize)

    }

}
