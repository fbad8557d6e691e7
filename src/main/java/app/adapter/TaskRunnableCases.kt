/*
 * run dispatches on taskId. Case 11 treats payload as a LoadStateHolder, logs, starts
 * NetworkForegroundService in the foreground and binds the holder's reloadTask to it. Other ids do
 * nothing.
 */
package app.adapter

import android.content.Intent
import dataload.LoadStateHolder
import logging.logDebug
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService

/**
 * The project's cases of the merged runnable (src/pending/java/app/adapter/TaskRunnable.kt, R8-merged
 * with library code): [taskId] selects the case, [payload] is what it works on. Add cases as callers need.
 */
class TaskRunnable(val payload: Any?, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            11 -> {
                // A payload of any other type throws ClassCastException here, before anything is
                // started.
                val dataLoadState = payload as LoadStateHolder
                logDebug("tryStartService: starting", "NetworkServiceManager")
                val context = dataLoadState.context
                // Started as a foreground service first; the binding (flags 0, no auto-create)
                // then connects to that started instance.
                context.startForegroundService(Intent(context, NetworkForegroundService::class.java))
                context.bindService(Intent(context, NetworkForegroundService::class.java), dataLoadState.reloadTask, 0)
            }
        }
    }
}
