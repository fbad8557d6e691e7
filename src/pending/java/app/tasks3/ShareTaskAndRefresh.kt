/*
 * Runs a share-task post inside a session, then maps the returned task status and writes it into
 * the view model's state through updateState.
 */
package app.tasks3

import mappers.toTaskStatusModel
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus
import utils.CoroutineUtils

suspend fun shareTaskAndRefresh(viewModel: TaskViewModel, communityId: Long, communityAvatarId: Int, communityName: String, taskName: String) {
    val response = viewModel.runSession { token ->
        shareTaskSuspend(viewModel, token, communityId, communityAvatarId, communityName, taskName)
    }
    val refreshResponse: TaskStatus = CoroutineUtils.toDispatcher({ response }, viewModel.context)
    TaskViewModel.updateState(viewModel, refreshResponse.toTaskStatusModel())
}
