/*
 * Builds and sends an epic-task submission to the task API, combining the task id, the user id
 * from the session credentials, the user-agent string and a body that pairs the type with the epic
 * id and name. Both functions return the raw API response as Any, so callers must cast it.
 */
package app.tasks3

import app.session.SessionRepositoryImpl
import hk.TaskApiHolder
import pro.obnedor.checker_node.data.retrofit.model.BodyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.EpicTaskPayloadRequest

internal suspend fun TaskViewModel.epicTaskSubmit(
    taskId: String,
    type: String,
    epicId: Long,
    epicName: String
): Any {
    val response = TaskApiHolder.api.submitTask(
        taskId,
        (sessionRepository as SessionRepositoryImpl).getCredentials().userId,
        userAgentProvider.invoke(),
        BodyTaskRequest(
            type,
            EpicTaskPayloadRequest(
                epicId,
                epicName
            )
        )
    )
    return response
}
/**
 * Builds the same body as epicTaskSubmit but sends it through submitEpicTask instead of
 * submitTask.
 */
internal suspend fun TaskViewModel.epicTaskSubmitAlt(
    taskId: String,
    type: String,
    epicId: Long,
    epicName: String
): Any {
    val response = TaskApiHolder.api.submitEpicTask(
        taskId,
        (sessionRepository as SessionRepositoryImpl).getCredentials().userId,
        userAgentProvider.invoke(),
        BodyTaskRequest(
            type,
            EpicTaskPayloadRequest(
                epicId,
                epicName
            )
        )
    )
    return response
}
