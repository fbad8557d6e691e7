/*
 * Handles the make_tweet task by variant. With 0 it posts the task without a payload and returns
 * the raw response. With any other value it fetches the task status and writes it into the state.
 */
package app.tasks3

import api.TaskApiHolder
import mappers.toTaskStatusModel
import pro.obnedor.checker_node.data.retrofit.model.BodyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus

// Variant 0 posts the "make_tweet" task without payload, variant 1 refreshes the task status
suspend fun makeTweetTask(apiVariant: Int, viewModel: TaskViewModel, token: String): Any {
    val api = TaskApiHolder.instance; val bearer = viewModel.accountService.getAccount().accessToken
    val userId = viewModel.userIdProvider.invoke()
    if (apiVariant == 0) {
        val body = BodyTaskRequest("make_tweet", null)
        return api.postLearnTask(token, bearer, userId, body)
    } else {
        val refreshResponse: TaskStatus = api.fetchTaskStatus(token, bearer, userId)
        // The state is set directly rather than through TaskViewModel.updateState, and the caller
        // gets Unit instead of a response.
        viewModel.state.value = refreshResponse.toTaskStatusModel()
        return Unit
    }
}
