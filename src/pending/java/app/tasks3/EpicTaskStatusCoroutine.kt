/*
 * Runs an epic-task submission inside runRequest, which supplies the id passed on as the task id.
 * The result then goes through checkResult, is cast to TaskStatus, and the mapped model is pushed
 * into the view model's state.
 */
package app.tasks3

import app.melrazo.checkResult
import app.ui.common.toTaskStatusModel
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus

internal suspend fun TaskViewModel.executeEpicTaskStatus(
    type: String,
    epicId: Long,
    epicName: String
) {
    val network = runRequest { id ->
        epicTaskSubmit(id, type, epicId, epicName)
    }
    val resp = checkResult(network, context) as TaskStatus
    updateState(resp.toTaskStatusModel())
}
/**
 * Differs only in calling epicTaskSubmitAlt.
 */
internal suspend fun TaskViewModel.executeEpicTaskStatusAlt(
    type: String,
    epicId: Long,
    epicName: String
) {
    val network = runRequest { id ->
        epicTaskSubmitAlt(id, type, epicId, epicName)
    }
    val resp = checkResult(network, context) as TaskStatus
    updateState(resp.toTaskStatusModel())
}
