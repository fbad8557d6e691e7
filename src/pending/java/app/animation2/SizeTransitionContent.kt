/*
 * Re-runs animatedContent with every argument captured at creation, so the same call can be
 * replayed later from only a composer and a flag value.
 */
package app.animation2

import app.compose.BoxAlignment
import app.compose.Modifier
import app.ui.Composer
import app.ui.ComposerDefaults
import kotlin.jvm.internal.Lambda

class SizeTransitionContent(
    val targetState: Any?, val modifier: Modifier, val transitionSpec: (Any?) -> Any?, val contentAlignment: BoxAlignment,
    val label: String, val contentKey: (Any?) -> Any?, val content: Function4<Any?, Any?, Composer, Int, Unit>,
    val flags: Int, val flags2: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flag set gets bit 1 and passes through updateChangedFlags; flags2 is
        // forwarded unchanged and p2 is ignored.
        val i = ComposerDefaults.updateChangedFlags(flags or 1)
        ComposeUtilsKt.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, p1, i, flags2)
    }
}
