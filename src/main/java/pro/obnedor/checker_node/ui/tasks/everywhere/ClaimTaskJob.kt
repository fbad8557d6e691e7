/*
 * Sends a start or claim request for one task through the session on its ioContext. After a claim,
 * it also updates the view model's dialog and reward flows and triggers a refresh.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import app.events.Task as TaskEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskData
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import app.account.AppServices as CheckerNodeServiceImpl

// kind 0 claims the task and shows the reward, any other kind only starts it
class ClaimTaskJob(
    val viewModel: EverywhereTasksViewModel,
    val task: EpicTaskData,
    private val kind: Int = 0
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The start path skips analytics, the reward popup and the refresh.
        if (kind != 0) {
            val accountService = (viewModel.melraZoService as CheckerNodeServiceImpl).session
            withContext(accountService.ioContext) {
                accountService.startTask(task.reward, task.name, task.id)
            }
            return
        }
        (viewModel.analyticService as AnalyticsEventTracker).trackEvent(TaskEvent(task.name))
        val accountService = (viewModel.melraZoService as CheckerNodeServiceImpl).session
        withContext(accountService.ioContext) {
            accountService.claimTask(task.reward, task.name, task.id)
        }
        // Clearing the dialog task closes the link dialog. If claimTask throws, none of these
        // steps run.
        viewModel.linkDialogTask.value = null
        // compareAndSet keeps a reward that is already pending instead of replacing it with this
        // one.
        viewModel.rewardPopup.compareAndSet(null, task.reward)
        (viewModel.melraZoService as CheckerNodeServiceImpl).refresher.refresh()
    }
}
