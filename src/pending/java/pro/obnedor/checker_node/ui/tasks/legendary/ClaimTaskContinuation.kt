package pro.obnedor.checker_node.ui.tasks.legendary

import analytics.TaskClaimEvent
import kotlinx.coroutines.CoroutineScope
import pro.obnedor.storage.data.repository.AnalyticServiceImpl
import service.CheckerNodeServiceImpl

/**
 * Claim flow in order: analytics, claim, clear loading, publish completionForm, refresh profile.
 * If claimTask throws, the later steps do not run and loading is not cleared.
 */
class ClaimTaskContinuation(
    private val viewModel: LegendaryTasksViewModel,
    private val task: EpicTaskData,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The casts throw ClassCastException unless the view model holds the Impl service types.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val event = TaskClaimEvent(this.task.name)
        (this.viewModel.analyticService as AnalyticServiceImpl).trackEvent(event)
        val d1 =
            (this.viewModel.melraZoService as CheckerNodeServiceImpl).deviceService
        val taskName = this.task.name
        val reward = this.task.reward
        val category = this.task.category
        d1.claimTask(taskName, reward, category)
        // Loading is cleared only after claimTask returns.
        this.viewModel.loadingFlow.setStateValue(null)
        this.viewModel.uiState.value = this.task.completionForm
        (this.viewModel.melraZoService as CheckerNodeServiceImpl).profileService.refresh()
    }
}

/**
 * Starts the task only, with no analytics, no loading reset and no profile refresh.
 */
class ClaimTaskContinuation1(
    private val viewModel: LegendaryTasksViewModel,
    private val task: EpicTaskData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val d =
            (this.viewModel.melraZoService as CheckerNodeServiceImpl).deviceService
        val taskName = this.task.name
        val reward = this.task.reward
        val category = this.task.category
        d.startTask(taskName, reward, category)
    }
}
