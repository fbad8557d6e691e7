/*
 * Supplies an animated content's transition and its content key from a single function class,
 * chosen by kind.
 */
package nn

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The academy's state switch lambdas (R8 lambda class, absent in the first commit; written from
 * their calls in EducationScreen, AnimatedContent's transitionSpec and contentKey): 16: a state
 * fades in over the last one; 17: a state's content is keyed by its class, so a new Loaded page
 * keeps its web view.
 */
class h_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // The value is ignored here. A default fade-in and fade-out run together.
        16 -> fadeIn() togetherWith fadeOut()
        // A null state throws here. Two states of the same class share a key, so switching between
        // them does not animate. Any other kind throws.
        17 -> value!!::class
        else -> error("nn.h_2 case $kind is not in the build")
    }
}
