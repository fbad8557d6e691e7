/*
 * Wraps the task name in a learn payload under the given task type. It posts that body with the
 * session token, the account's access token and the provider's user string.
 */
package app.tasks3

import api.TaskApiHolder
import pro.obnedor.checker_node.data.retrofit.model.BodyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.LearnTaskPayloadRequest
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus
import retrofit2.Response

// Posts a learn task with the session token; variant 0 and variant 1 use different endpoints
suspend fun learnTaskSuspend(apiVariant: Int, viewModel: TaskViewModel, token: String, taskType: String, taskName: String): Response<TaskStatus> {
    val api = TaskApiHolder.instance; val bearer = viewModel.accountService.getAccount().accessToken
    val userId = viewModel.userIdProvider.invoke()
    val payload = LearnTaskPayloadRequest(taskName)
    val body = BodyTaskRequest(taskType, payload)
    // Only apiVariant 0 selects postLearnTask, and every other value goes to postTask.
    return if (apiVariant == 0) api.postLearnTask(token, bearer, userId, body) else api.postTask(token, bearer, userId, body)
}
