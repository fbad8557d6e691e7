package dataload

import android.app.Service
import app.chain.QueueCondition
import app.flow2.i1_2
import app.ui.shared.ContextHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.util3.Logger
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService
import pro.obnedor.storage.R
import app.transfer3.FileRepositoryImpl
import java.util.concurrent.CancellationException

/**
 * Suspend lambdas of the service's file processing.
 *
 * With [kindHandleFiles] it runs the task-queue loop in the given scope and tears the service
 * down afterwards; otherwise it is the handler that logs a task failure and publishes it on the
 * service's error flow ([handleTaskError]).
 */
class TaskLoopCoroutine(
    val service: NetworkForegroundService,
    val kindHandleFiles: Boolean,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(argument: Any?) {
        if (kindHandleFiles) {
            // The kind fixes the argument type; a mismatch throws ClassCastException here.
            runLoop(argument as CoroutineScope)
        } else {
            handleTaskError(argument as Throwable)
        }
    }

    suspend fun handleTaskError(error: Throwable) {
        Logger.log("Task exception: ${error.message}", "SERVICE")
        service.errorFlow.emit(error)
    }

    suspend fun runLoop(scope: CoroutineScope) {
        try {
            // Progress collection runs alongside the loop and is cancelled on stop
            service.progressJob = scope.launch(block = ServiceStopCoroutine(service, false))

            // The loop also ends when the scope is cancelled, without reaching the completion
            // notification.
            while (scope.isActive) {
                // Process the next task and publish its result, if any
                val taskResult = service.taskProcessor.processNext()
                if (taskResult != null) {
                    service.taskResultFlow.emit(taskResult)
                }

                ContextHelpers.prepare(service.applicationContext)
                i1_2.l(
                    (service.fileRepository as FileRepositoryImpl).queue.updates,
                    QueueCondition(2, null, 0),
                )

                // Any task still pending in the repository means "new tasks arrived"
                if ((service.fileRepository as FileRepositoryImpl).pendingTaskCount.value.toInt() == 0) {
                    // Nothing pending, so the loop is done and the summary below runs.
                    break
                }

                Logger.log("new tasks arrived, continue processing", "SERVICE")
            }

            Logger.log("All tasks completed", "SERVICE")

            val total = service.taskProcessor.loadedCount.value.toInt()
            // Zero loaded files shows no completion notification.
            if (total > 0) {
                // Show final success notification
                service.notificationHelper.value.showNotification(
                    service.getString(R.string.load_complete),
                    service.getString(R.string.template_files_loaded).format(total),
                    service.openAppIntent.value,
                )
            }
        } catch (e: CancellationException) {
            // On the JVM, coroutine cancellation is this exception type, so it is logged and
            // swallowed here; the finally block still runs.
            Logger.log("cancelled", "SERVICE")
        } catch (e: Throwable) {
            // Other failures are only logged, not emitted on the error flow.
            Logger.log("Processing failed: ${e.message}", "SERVICE")
        } finally {
            Logger.log("STOP", "SERVICE")
            // This runs on every exit path. Clearing both job references lets a later start launch
            // fresh jobs, and the notification is removed before the service stops.
            service.progressJob?.cancel(null)
            service.progressJob = null
            service.processingJob = null
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
    }
}
