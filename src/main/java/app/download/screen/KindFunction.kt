/*
 * Function object whose integer kind picks its behavior: kind 0 casts its argument to a content
 * transition scope and returns a fade-in paired with a fade-out, and every other kind returns the
 * argument cast to Boolean.
 */
package app.download.screen

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.AnimatedContentTransitionScope as TransitionScope

class KindFunction(val _kind: Int) : Function1<Any?, Any> {

    companion object {

        @JvmField
        val zeroKind = KindFunction(0)

        @JvmField
        val oneKind = KindFunction(1)
    }

    override operator fun invoke(_this: Any?): Any {
        when (_kind) {
            0 -> {
                _this as TransitionScope<*>;
                return fadeIn() togetherWith fadeOut()
            }
            else -> {
                // A non-Boolean argument, including null, throws ClassCastException here.
                val result = _this as Boolean
                return result
            }
        }
    }
}
