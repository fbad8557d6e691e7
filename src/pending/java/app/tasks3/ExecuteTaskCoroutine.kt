/*
 * Each function wraps one request helper in runRequest and then updates the screen. The daily
 * claim, share and body-task calls get a status back: it is checked, cast to TaskStatus and mapped
 * into state. The email and bot calls return nothing, so the task list is reloaded instead.
 */
package app.tasks3

import app.melrazo.checkResult
import app.ui.common.toTaskStatusModel
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus

internal suspend fun TaskViewModel.executeClaimDaily(dailyTaskId: String) {
    val network = runRequest { id ->
        claimDailyTask(id, dailyTaskId)
    }
    val resp = checkResult(network, context) as TaskStatus
    updateState(resp.toTaskStatusModel())
}
internal suspend fun TaskViewModel.executeShareTask(shareTaskId: String) {
    val network = runRequest { id ->
        shareTask(id, shareTaskId)
    }
    val resp = checkResult(network, context) as TaskStatus
    updateState(resp.toTaskStatusModel())
}
internal suspend fun TaskViewModel.executeBodyTask(taskType: String) {
    val network = runRequest { id ->
        submitBodyTask(id, taskType)
    }
    val resp = checkResult(network, context) as TaskStatus
    updateState(resp.toTaskStatusModel())
}
internal suspend fun TaskViewModel.executeSetEmail(email: String) {
    // The lambda returns Unit, so there is no result to check here; refreshTasks runs only if
    // runRequest returns normally.
    runRequest { id ->
        setEmail(id, email)
    }
    refreshTasks()
}
internal suspend fun TaskViewModel.executeConnectBot(botToken: String) {
    runRequest { id ->
        connectBot(id, botToken)
    }
    refreshTasks()
}
/**
 * Performs exactly the same steps as executeClaimDaily.
 */
internal suspend fun TaskViewModel.executeClaimDailyTask(dailyTaskId: String) {
    val network = runRequest { id ->
        claimDailyTask(id, dailyTaskId)
    }
    val resp = checkResult(network, context) as TaskStatus
    updateState(resp.toTaskStatusModel())
}
