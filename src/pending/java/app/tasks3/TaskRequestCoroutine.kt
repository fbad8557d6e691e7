/*
 * Sends the individual task API calls, each keyed by the given task id plus the user id from the
 * session credentials. Claim, share and body submissions also send the user-agent string and
 * return the raw response as Any for the caller to check. The email and bot calls send no user
 * agent and return nothing. Instead they cast the reply to EmptyResponse and throw TextError when
 * its error text is set.
 */
package app.tasks3

import app.content.TextError
import app.session.SessionRepositoryImpl
import hk.TaskApiHolder
import pro.obnedor.checker_node.data.retrofit.model.BodyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.ClaimDailyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.ConnectBotRequest
import pro.obnedor.checker_node.data.retrofit.model.EmptyResponse
import pro.obnedor.checker_node.data.retrofit.model.SetEmailRequest
import pro.obnedor.checker_node.data.retrofit.model.ShareTaskCompletePayloadRequest

internal suspend fun TaskViewModel.claimDailyTask(taskId: String, dailyTaskId: String): Any {
    val response = TaskApiHolder.api.claimDailyTask(
        taskId,
        (sessionRepository as SessionRepositoryImpl).getCredentials().userId,
        userAgentProvider.invoke(),
        ClaimDailyTaskRequest(dailyTaskId)
    )
    return response
}
/**
 * Share completion reuses the generic submitTask endpoint with the fixed type "share_task" and a
 * payload carrying the share id.
 */
internal suspend fun TaskViewModel.shareTask(taskId: String, shareTaskId: String): Any {
    val response = TaskApiHolder.api.submitTask(
        taskId,
        (sessionRepository as SessionRepositoryImpl).getCredentials().userId,
        userAgentProvider.invoke(),
        BodyTaskRequest(
            "share_task",
            ShareTaskCompletePayloadRequest(
                shareTaskId
            )
        )
    )
    return response
}
/**
 * Sends only the type string, with no payload argument.
 */
internal suspend fun TaskViewModel.submitBodyTask(taskId: String, taskTypeStr: String): Any {
    val response = TaskApiHolder.api.submitTask(
        taskId,
        (sessionRepository as SessionRepositoryImpl).getCredentials().userId,
        userAgentProvider.invoke(),
        BodyTaskRequest(taskTypeStr)
    )
    return response
}
internal suspend fun TaskViewModel.setEmail(taskId: String, emailAddr: String) {
    val result = TaskApiHolder.api.setEmail(
        taskId,
        (sessionRepository as SessionRepositoryImpl).getCredentials().userId,
        SetEmailRequest(emailAddr)
    )
    // A non-empty error field means the server rejected the request
    (result as EmptyResponse).let { empty ->
        if (empty.error.isNotEmpty()) {
            // Newlines are replaced with spaces so the message stays on one line; for example
            // "bad\nemail" becomes "bad email".
            throw TextError(empty.error.replace("\n", " "))
        }
    }
}
internal suspend fun TaskViewModel.connectBot(taskId: String, botToken: String) {
    val result = TaskApiHolder.api.connectBot(
        taskId,
        (sessionRepository as SessionRepositoryImpl).getCredentials().userId,
        ConnectBotRequest(botToken)
    )
    // A non-empty error field means the server rejected the request
    (result as EmptyResponse).let { empty ->
        if (empty.error.isNotEmpty()) {
            // Flattens newlines in the same way as setEmail.
            throw TextError(empty.error.replace("\n", " "))
        }
    }
}
