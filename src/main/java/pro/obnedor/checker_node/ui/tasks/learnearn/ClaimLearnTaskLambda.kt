/*
 * Suspend steps that LearnTasksViewModel launches for each task. The claim may wait for
 * confirmation, claims while its link shows as loading, then refreshes. Watching reports the watch
 * and clears loadingLinks.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

import app.events.Task as LearnTaskCompletedEvent
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

internal suspend fun ClaimLearnTaskLambda(viewModel: LearnTasksViewModel, data: LearnTaskData) {
    val profile = viewModel.melraZoService.profileService.profile.value ?: return
    val userStatus = profile.userStatus
    val nextCheckTime = userStatus.lastCheck + userStatus.checkPeriod
    val currentTime = System.currentTimeMillis()
    // Example: lastCheck 1000, checkPeriod 500 and now 1600 give -100, so confirmation is
    // requested.
    val readyIn = nextCheckTime - currentTime
    // once the check period is over, the claim has to be confirmed before it goes on
    if (readyIn <= 0) {
        // Suspends until the confirmEvents collector resumes the continuation exactly once, and
        // the emit needs its own launch.
        val confirmed = suspendCoroutine<Boolean> { continuation ->
            viewModel.viewModelScope.launch { viewModel.confirmRequests.emit(continuation) }
        }
        if (!confirmed) return
    }
    viewModel.loadingLinks.value = listOf(data.link)
    try {
        viewModel.melraZoService.learnRepository.claimTask(data.name, data.link)
        viewModel.analyticService.trackEvent(LearnTaskCompletedEvent(data.name))
    } finally {
        viewModel.loadingLinks.value = emptyList()
    }
    viewModel.melraZoService.profileService.refresh()
    viewModel.refreshRequests.emit(Unit)
}

internal suspend fun WatchLearnTaskLambda(viewModel: LearnTasksViewModel, data: LearnTaskData) {
    viewModel.melraZoService.learnRepository.watchTask(data.name, data.link)
    viewModel.loadingLinks.value = emptyList()
}
