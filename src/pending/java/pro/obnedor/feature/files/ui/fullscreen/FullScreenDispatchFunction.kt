/*
 * One callable does three jobs by mode: 0 parses a MoveRequest from JSON, 1 casts its argument to
 * a full-screen event and returns Unit, and any other mode returns a paired fade enter and exit
 * transition.
 */
package pro.obnedor.feature.files.ui.fullscreen

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedTransitionScope
import animation.FadeTransitions
import animation.TransitionSpecs

class FullScreenDispatchFunction(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> MoveRequest.fromJson(value as String)
            1 -> {
                value as FullScreenEvent
                Unit
            }

            else -> {
                value as AnimatedTransitionScope
                TransitionSpecs.pair(
                    FadeTransitions.enterFade(null, 3),
                    FadeTransitions.exitFade(null, 3)
                )
            }
        }
    }
}
