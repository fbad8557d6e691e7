/*
 * A coroutine body chosen by variant, where variant 1 switches the activity notification setting:
 * it writes the flag to the view model's eventState, then has the view model's service store it.
 * The continuation argument is not kept, and other variants throw IllegalStateException.
 */
package app.education

import app.account.AppServices
import kotlinx.coroutines.CoroutineScope
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel

/**
 * The project's case of the R8-merged coroutine body CheckerStateCoroutine (the merged file, with
 * a progress animation, a checker refresh and a text-selection copy, stays pending), under the
 * constructor its caller uses: CheckerStateCoroutine(viewModel, enabled, null, 1).
 * Add the cases your callers launch (union).
 */
class CheckerStateCoroutine(
    private val receiver: Any,
    private val enabled: Boolean,
    continuation: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            1 -> runSetActivityEnabled()
            else -> error("CheckerStateCoroutine case $variant is not in the build")
        }
    }

    // --------------------------------------------------------------------
    // runSetActivityEnabled:  update the screen state, then store the setting
    // --------------------------------------------------------------------
    private suspend fun runSetActivityEnabled() {
        // Throws ClassCastException if receiver is another view model.
        val vm = receiver as WNNotifSettingsViewModel
        // The screen state changes first, so it already shows the new value even if storing the
        // setting then throws.
        vm.eventState.value = enabled
        // A mismatch here throws after the screen state has already changed.
        val svc = vm.melraZoService as AppServices
        // Suspends until stored; a failure propagates to the launching scope.
        svc.syncService.setActivityEnabled(enabled)
    }
}
