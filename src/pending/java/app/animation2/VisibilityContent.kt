/*
 * Re-runs visibleContent with the arguments captured at creation; a null visible value is passed
 * through as it is.
 */
package app.animation2

import app.anim.AnimationSpec
import app.composable.ComposableContent
import app.compose.Modifier
import app.ui.Composer
import app.ui.ComposerDefaults
import kotlin.jvm.internal.Lambda

class VisibilityContent(
    val visible: Boolean?, val modifier: Modifier, val transition: AnimationSpec, val label: String,
    val content: ComposableContent, val flags: Int, val flags2: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Only flags gets bit 1 and goes through updateChangedFlags; flags2 is forwarded unchanged
        // and p2 is ignored.
        val i = ComposerDefaults.updateChangedFlags(flags or 1)
        VisibilityComposables.visibleContent(visible, modifier, transition, label, content, p1, i, flags2)
    }
}
