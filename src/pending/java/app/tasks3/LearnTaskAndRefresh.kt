package app.tasks3

import mappers.toTaskStatusModel
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus
import utils.CoroutineUtils

// Learns the task inside a session, then stores the task status taken from the response
suspend fun learnTaskAndRefresh(apiVariant: Int, viewModel: TaskViewModel, taskType: String, taskName: String) {
    val response = viewModel.runSession { token -> learnTaskSuspend(apiVariant, viewModel, token, taskType, taskName) }
    // The session result is passed through CoroutineUtils.toDispatcher with the view model's
    // context before it is mapped.
    val refreshResponse: TaskStatus = CoroutineUtils.toDispatcher({ response }, viewModel.context)
    // The mapped status replaces every field of the current state.
    TaskViewModel.updateState(viewModel, refreshResponse.toTaskStatusModel())
}
