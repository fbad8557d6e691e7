/*
 * Re-runs the visibility transition composable with the arguments captured at creation, using the
 * stored flags in place of the incoming ones.
 */
package app.animation2

import app.anim.AnimationSpec
import app.anim.VisibilityTransition
import app.composable.ComposableContent
import app.compose.Modifier
import app.ui.Composer
import app.ui.ComposerDefaults
import kotlin.jvm.internal.Lambda

class ContainerContent(
    val transition: VisibilityTransition, val modifier: Modifier, val animationSpec: AnimationSpec,
    val visible: (Any?) -> Boolean, val content: ComposableContent, val flags2: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // ORs 1 into the stored flags before updateChangedFlags; the incoming p2 is never read.
        val i = ComposerDefaults.updateChangedFlags(flags2 or 1)
        VisibilityComposables.transitionContent(transition, modifier, animationSpec, visible, content, p1, i)
    }
}
