/*
 * Provides two composable bar contents, selected by the first field: a bar item styled with stored
 * colours, and a row child that fades in and out with visible. argument holds the colours for
 * variant 0 and a no-argument callback for the other variant.
 */
package app.flow

import app.animation.Transitions
import app.animation.Visibility
import app.bar.BarContentLambda
import app.lambda.ComposableLambdas
import app.layout.RowScope
import app.runtime.Composer
import app.runtime.ComposerImpl

class TopBarLambda(
    @JvmField val first: Int,
    @JvmField val argument: Any?,
    @JvmField val visible: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (first) {
            0 -> {
                val scope = p0 as BarScope
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val items = BarItems.INSTANCE
                val colors = argument as ButtonColors
                // Only the caller's flag bits masked by 0xe are passed on, combined with a fixed
                // set of bits.
                items.item(scope, null, visible, colors, null, null, 0.0f, 0.0f, composer, (flags and 0xe) or 0x6000000)
                Unit
            }
            else -> {
                val scope = p0 as RowScope
                val composer = p1 as Composer
                var flags = (p2 as Number).toInt()
                // When the caller left the bits masked by 6 unset, records whether the scope
                // changed since the last composition: 4 if it did, 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                // Skips only when the masked bits equal 18, which includes the unchanged mark 2,
                // and the composer is skipping.
                if ((flags and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val enter = Transitions.fadeIn(null, 3)
                    val exit = Transitions.fadeOut(null, 3)
                    // The content lambda is remembered under a fixed key, so the same instance is
                    // reused across recompositions.
                    val content = ComposableLambdas.remember(1367938228, BarContentLambda(5, argument as Function0<*>), composer)
                    Visibility.animatedVisibility(scope, visible, null, enter, exit, null, content, composer, (flags and 0xe) or 0x186c00, 18)
                }
                Unit
            }
        }
    }
}
