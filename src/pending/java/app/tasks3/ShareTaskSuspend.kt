/*
 * Packs the community id, avatar id, community name and task name into a share payload under type
 * share_task. It posts it with the session token, the access token and the user string.
 */
package app.tasks3

import api.TaskApiHolder
import pro.obnedor.checker_node.data.retrofit.model.BodyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.ShareTaskPayloadRequest
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus
import retrofit2.Response

// Suspend function — posts a "share_task" task request to the API
suspend fun shareTaskSuspend(viewModel: TaskViewModel, token: String, communityId: Long, communityAvatarId: Int, communityName: String, taskName: String): Response<TaskStatus> {
    val api = TaskApiHolder.instance; val bearer = viewModel.accountService.getAccount().accessToken
    val userId = viewModel.userIdProvider.invoke()
    val payload = ShareTaskPayloadRequest(communityId, communityAvatarId, communityName, taskName)
    val body = BodyTaskRequest("share_task", payload)
    // Unlike learnTaskSuspend, there is no variant switch here, so sharing always goes to
    // postTask.
    return api.postTask(token, bearer, userId, body)
}
