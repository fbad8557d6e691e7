/*
 * Two suspend function objects carry out legendary task actions inside a coroutine scope. One
 * claims a task's reward and the other starts a task. Each gets the session from the view model's
 * service, cast to the account services type, and passes the reward, name and id in that order.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import app.events.Task as TaskClaimEvent
import kotlinx.coroutines.CoroutineScope
import pro.obnedor.storage.data.repository.AnalyticsEventTracker as AnalyticServiceImpl
import app.account.AppServices as CheckerNodeServiceImpl

/**
 * Claim flow in order: analytics, claim, clear loading, refresh the task lists.
 * If claimTask throws, the later steps do not run and loading is not cleared.
 */
class ClaimTaskContinuation(
    private val viewModel: LegendaryTasksViewModel,
    private val task: EpicTaskData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = TaskClaimEvent(this.task.name)
        (this.viewModel.analyticService as AnalyticServiceImpl).trackEvent(event)
        val d1 =
            (this.viewModel.melraZoService as CheckerNodeServiceImpl).session
        val taskName = this.task.name
        val reward = this.task.reward
        val category = this.task.category
        d1.claimTask(reward, taskName, this.task.id)
        // This runs only after claimTask returns, so the loading state covers the whole claim call
        // and is cleared before the lists refresh.
        this.viewModel.loadingFlow.value = null
        (this.viewModel.melraZoService as CheckerNodeServiceImpl).refresher.refresh()
    }
}

/**
 * Starts a task and does nothing else: it sends no analytics event, does not touch loadingFlow and
 * does not refresh.
 */
class ClaimTaskContinuation1(
    private val viewModel: LegendaryTasksViewModel,
    private val task: EpicTaskData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val d =
            (this.viewModel.melraZoService as CheckerNodeServiceImpl).session
        val taskName = this.task.name
        val reward = this.task.reward
        val category = this.task.category
        d.startTask(reward, taskName, this.task.id)
    }
}
