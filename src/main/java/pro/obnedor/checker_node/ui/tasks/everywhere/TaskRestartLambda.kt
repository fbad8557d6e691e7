/*
 * Holds a modifier, an action and two int flags. When invoked with a Composer, it draws the
 * composable its kind selects with those values.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.evvitor.EvviTorContent

/**
 * A recompose scope's block that runs a composable of a modifier and an action again, chosen by
 * [kind] (absent in the first commit; only the cases its callers make are here). 4:
 * EvviTorContent with the same defaults.
 */
class TaskRestartLambda(
    val modifier: Modifier,
    val action: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Kind 4 sets the lowest bit of changed before passing it on, so 6 becomes 7. Any
            // other kind draws nothing.
            4 -> EvviTorContent(changed or 1, defaults, composer, action, modifier)
        }
    }
}
