/*
 * Turns an event callback, a dialog's visibility flag and a kind number into an action that takes
 * no arguments. Invoking it runs the case for that kind, and kind 5 is the only case.
 */
package pro.obnedor.checker_node.ui.tasks.social

import androidx.compose.runtime.MutableState
import pro.obnedor.core.navigation.destinations.MelraZoDestinations

/**
 * The project's cases of the R8-merged dialog actions (src/pending/java/pro/obnedor/checker_node/
 * ui/tasks/social/SocialTaskActionHandler.java, which stays pending), under the name and
 * constructor their callers use: SocialTaskActionHandler(onEvent, state, kind) sends the action of
 * [kind] and hides the dialog [state] shows. Add the kinds your screens use (union).
 */
@Suppress("UNCHECKED_CAST")
class SocialTaskActionHandler(onEvent: Function1<Nothing, Unit>, private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    /**
     * The callback is widened to take any value so that a destination can be passed to it. The
     * cast is unchecked, so a mismatch only shows up when the callback runs.
     */
    private val onEvent = onEvent as (Any?) -> Unit

    override fun invoke() {
        when (kind) {
            // The default case: the education, then the dialog hides (the wallet's study dialog).
            5 -> {
                onEvent(MelraZoDestinations.Education)
                // The dialog is hidden only after the event has been sent. Any other kind throws
                // IllegalStateException and leaves the dialog as it is.
                state.value = false
            }
            else -> error("SocialTaskActionHandler kind $kind is not in the build")
        }
    }
}
