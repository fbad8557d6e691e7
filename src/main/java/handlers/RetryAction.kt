/*
 * Runs the retry chosen by kind on a model held as Any and cast when the retry runs.
 */
package handlers

import pro.obnedor.checker_node.ui.notifications.settings.OnLoad
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel

/**
 * The retry of a screen's failed load (an R8-merged lambda class, absent in the first commit),
 * under the name and constructor its callers use: RetryAction(model, kind). Add the kinds your
 * screens use (union).
 */
class RetryAction(private val model: Any, private val kind: Int) : () -> Unit {
    /**
     * A wrong model type fails with ClassCastException and an unknown kind with
     * IllegalStateException. Both show up only when the retry runs, not at construction.
     */
    override fun invoke() {
        when (kind) {
            // The notification settings load again with the screen's load event.
            6 -> (model as WNNotifSettingsViewModel).onEvent(OnLoad)
            else -> error("RetryAction kind $kind is not in the build")
        }
    }
}
