/*
 * Composes one animated child: it folds the scope into the change flags, keeps a remembered effect
 * callback tied to the visibility state, key and transition, registers it as a disposable effect,
 * records the child's target size, then runs the content with a remembered scope; otherwise it
 * skips to the group end.
 */
package app.animation2

import app.effects.AnimatedVisibilityLambda2
import app.state.VisibilityState
import app.ui.Composer
import app.ui.ComposerDefaults
import app.ui.ComposerImpl
import app.ui.ComposerState
import kotlin.jvm.internal.Lambda

class AnimatedVisibilityLambda(
    val visibilityState: VisibilityState, val key: Any?, val enterExit: EnterExitTransition3,
    val content: Function4<ContentScope, Any?, Composer, Int, Unit>
) : Lambda<Unit>(3), (AnimatedScope, Composer, Int) -> Unit {
    override fun invoke(p1: AnimatedScope, p2: Composer, p3: Int) {
        var changed = p3
        // fold whether the scope changed into the low change-flag bits
        if ((changed and 6) == 0)
            // Bit 8 picks changed over changedInstance; a changed scope adds 4, an unchanged one
            // adds 2.
            changed = changed or (if (if ((changed and 8) == 0) (p2 as ComposerImpl).changedInstance(p1) else (p2 as ComposerImpl).changed(p1)) 4 else 2)
        val composer = p2 as ComposerImpl
        // Passes bit 1 and whether the bits under mask 19 differ from 18.
        if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
            // Any of the three inputs changing forces a new callback, so the effect never holds
            // stale state, key or transition.
            val update = composer.changedInstance(visibilityState) or composer.changed(key) or composer.changed(enterExit)
            var value = composer.rememberedValue()
            val empty = ComposerState.EMPTY
            // The EMPTY sentinel marks the first composition, when nothing has been remembered
            // yet.
            if (update || value === empty) {
                value = AnimatedVisibilityLambda2(visibilityState, key, enterExit, 3)
                composer.updateRememberedValue(value)
            }
            ComposerDefaults.disposableEffect(p1, value as (Any?) -> Any?, composer)
            // Stores the size under this child's key, replacing any earlier entry for the same
            // key.
            enterExit.targetSizes.put(key, (p1 as AnimatedVisibilityScopeImpl).targetSize)
            var value2 = composer.rememberedValue()
            // Unlike the callback, the scope is built only once and kept even when the inputs
            // change.
            if (value2 === empty) {
                value2 = ContentScope()
                composer.updateRememberedValue(value2)
            }
            // The content receives flags 0 whatever this call's flags were.
            content(value2 as ContentScope, key, composer, 0)
        } else
            composer.skipToGroupEnd()
    }
}
