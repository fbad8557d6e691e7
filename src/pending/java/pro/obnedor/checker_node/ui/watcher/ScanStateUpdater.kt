package pro.obnedor.checker_node.ui.watcher

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import app.account.AppServices

/**
 * Waits for the profile flow, then shows the connecting state if the onboarding scan
 * has not been done yet and the node is in its first waves.
 */
internal class ScanStateUpdater(private val vm: WatcherViewModel) {

    /**
     * Suspends until the profile flow emits a non-null value, then waits 1.5 seconds before
     * reading the state.
     */
    suspend operator fun invoke() {
        (vm.melraZoService as AppServices).profileService.profileFlow.filter { it != null }.first()
        delay(1500)

        if (!vm.onboardingScanDone) {
            // A null node state or interval fails the range check, so swiping is left unchanged.
            if (vm.nodeState?.interval?.uiState in 1..3) {
                vm.viewState.value = vm.viewState.value.copy(swiping = true)
            }
        }
    }
}

/** Emits a refresh signal to the view model. */
internal class RefreshTrigger(private val vm: WatcherViewModel) {

    suspend operator fun invoke() {
        vm.refreshEvents.emit(Unit)
    }
}
