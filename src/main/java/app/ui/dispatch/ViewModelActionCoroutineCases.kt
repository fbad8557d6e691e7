package app.ui.dispatch

import kotlinx.coroutines.CoroutineScope
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.education.Loaded

/**
 * The project's cases of the R8-merged coroutine body ViewModelActionCoroutine (also called e1_2;
 * the merged file src/pending/java/app/ui/dispatch/ViewModelActionCoroutine.kt stays pending), under
 * the constructor its callers use: ViewModelActionCoroutine(receiver, value, null, index).
 * Add the cases your view models launch (union).
 */
class ViewModelActionCoroutine(
    private val receiver: Any?,
    private val value: Any?,
    continuation: Any?,
    private val performanceMonitor: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (performanceMonitor) {
            8 -> {
                val educationViewModel = receiver as EducationViewModel
                val uiState = educationViewModel.mutableState
                val current = uiState.value
                // Only a LoadedState is copied with the new string, and other states are left as they
                // are. The reward refresh runs in both cases.
                if (current is Loaded) {
                    val updated = current.copy(reward = value as String)
                    uiState.value = updated
                }
                // The reward changes the node's balance: its profile loads again.
                educationViewModel.melraZoService.profileService.refresh()
            }
            else -> error("ViewModelActionCoroutine case $performanceMonitor is not in the build")
        }
    }
}
