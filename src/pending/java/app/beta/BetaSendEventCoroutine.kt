/*
 * Sends a batch of events to the server and applies the returned tasks to the repository. The
 * handled response is passed through i3_2.L. The first part of its result replaces tasksState at
 * once. The second part is appended to notificationsState 500 ms later on the repository scope,
 * and task loading then starts again.
 */
package app.beta

import com.google.android.gms.internal.measurement.i3_2
import hk.TaskApiHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util3.logDebug
import pro.obnedor.checker_node.data.retrofit.beta.BetaTasksResponse
import app.melrazo.handleResponse

suspend fun BetaRepository.appendEventsAfterDelay(events: List<BetaEvent>) {
    delay(500)
    // New events are appended, so earlier notifications are kept.
    notificationsState.value = notificationsState.value + events
    startLoadingTasks()
}

suspend fun BetaRepository.sendEvent(events: List<BetaEvent>) {
    try {
        val response = safeRequest { url ->
            TaskApiHolder.api.sendEvent(url, accountService.getCredentials().token, events, localeProvider())
        }
        val tasksResponse: BetaTasksResponse = handleResponse({ response }, context)
        val result = i3_2.L(tasksResponse)
        val newTasks = result.first
        // Launched on scope so sendEvent returns without waiting for the delay.
        scope.launch {
            appendEventsAfterDelay(result.second)
        }
        tasksState.value = newTasks

        // Replace the current task with its updated version from the new task lists
        statusState.value?.currentTask?.let { currentTask ->
            val taskId = currentTask.id
            // Pre, daily and permanent lists are searched in that order, and the first id match
            // wins. If there is no match, the current task is left unchanged.
            val nextTask = newTasks.preTasks.find { it.id == taskId }
                ?: newTasks.dailyTasks.find { it.id == taskId }
                ?: newTasks.permanentTasks.find { it.id == taskId }

            if (nextTask != null) {
                statusState.value?.let { status ->
                    statusState.value = status.copy(currentTask = nextTask)
                }
            }
        }
    } catch (e: Throwable) {
        // Any failure is logged and swallowed, so callers never see an exception from sendEvent.
        logDebug(e, "BetaService.SendEvent")
    }
}
