/*
 * Runs one of five tag-selected actions on three captured values. Tags 0 and 1 unregister network
 * callbacks. Tag 2 returns a cleaned peer certificate chain, and tag 3 detaches a view's attach
 * and pooling listeners. Any other tag applies an update request to work looked up by name: it
 * enqueues the request anew or rewrites the existing spec inside a transaction. Schedulers are
 * cancelled and rerun only when the work was not already enqueued.
 */
package app.work

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.view.View
import androidx.work.impl.WorkDatabase
import app.ui.CollectionUtils
import app.foundation.RunnableAdapter
import app.http.HandshakeInfo
import app.http.PinningPolicy
import app.http.RemoteAddress
import app.platform.ComposeHostView
import app.platform.PoolingListener
import app.pooling.PoolingContainers
import app.shared.SharedHelpers
import app.tasks2.ViewAttachListener
import app.workapi.WorkLogger
import app.workapi.WorkRequestData
import app.workimpl.ReserveNodeTask
import app.workimpl.WorkRecordHolder
import app.workimpl.WorkSchedulers
import app.workimpl.WorkSpecUpdater
import app.workutils.EnqueueRunner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ConstraintActions(val x: Any?, val y: Any?, val z: Any?, val tag: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when {
            tag == 0 -> {
                val closed = x as Ref.BooleanRef
                // The callback is unregistered only when the shared flag is set; otherwise nothing
                // happens.
                if (closed.element) {
                    WorkLogger.get().debug(NetworkRequestConstraint.TAG, "NetworkRequestConstraintController unregister callback")
                    (y as ConnectivityManager).unregisterNetworkCallback(z as NetworkRequestCallback)
                }
            }
            tag == 1 -> {
                val networkRequest = x as NetworkRequest
                val connectivityManager = y as ConnectivityManager
                val networkCallback = z as SharedNetworkCallback
                // The shared callback serves every request in the set. Removing this request and
                // checking for emptiness happen under one lock, and the callback is unregistered
                // only when the set becomes empty.
                synchronized(SharedNetworkCallback.lock) {
                    val requests = SharedNetworkCallback.requests
                    requests.remove(networkRequest)
                    if (requests.isEmpty()) {
                        WorkLogger.get().debug(NetworkRequestConstraint.TAG, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(networkCallback)
                    }
                }
            }
            tag == 2 -> {
                // A policy without a chain cleaner throws NullPointerException here. Otherwise the
                // cleaned chain for the URL's host is returned.
                val chainCleaner = (x as PinningPolicy).chainCleaner!!
                val certificates = (y as HandshakeInfo).peerCertificates()
                return chainCleaner.clean((z as RemoteAddress).url.host, certificates)
            }
            tag == 3 -> {
                // Drops both the attach listener and the pooling listener registered for this
                // view.
                val view: View = x as ComposeHostView
                view.removeOnAttachStateChangeListener(y as ViewAttachListener)
                val listener = z as PoolingListener
                PoolingContainers.listenerHolder(view).listeners.remove(listener)
            }
            else -> {
                // Work is looked up by name; more than one match means a chain, which is refused.
                val operation = z as WorkRequestData
                val workManagerViewModel = x as WorkRecordHolder
                val id = y as String
                val workDatabase: WorkDatabase = workManagerViewModel.workDatabase
                val workSpecDao = workDatabase.workSpecDao()
                val workSpecs = workSpecDao.getWorkSpecIdAndStatesForName(id)
                if (workSpecs.size > 1) throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")

                val existingWorkSpecIdAndState = workSpecs.firstOrNull()
                when (existingWorkSpecIdAndState) {
                    null -> {
                        // With no existing work, the request is enqueued alone as a one-item list.
                        val workRequests = CollectionUtils.singletonList(operation)
                        EnqueueRunner.enqueue(ReserveNodeTask(workManagerViewModel, id, 2, workRequests, 0))
                    }
                    else -> {
                        val existingWorkSpecId = existingWorkSpecIdAndState.id
                        val workSpec = workSpecDao.getWorkSpec(existingWorkSpecId) ?: throw IllegalStateException(
                            "WorkSpec with ${existingWorkSpecId}, that matches a name \"$id\", wasn't found"
                        )
                        // The existing spec must be periodic; a one-time spec throws whatever the
                        // new request's type.
                        if (!workSpec.isPeriodic()) throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")

                        when {
                            // in state 6 the old work is dropped and the request is enqueued anew
                            existingWorkSpecIdAndState.state == 6 -> {
                                // The old spec is deleted by id first, then the request is
                                // enqueued as in the no-match case.
                                workSpecDao.delete(existingWorkSpecId)
                                val workRequests = CollectionUtils.singletonList(operation)
                                EnqueueRunner.enqueue(ReserveNodeTask(workManagerViewModel, id, 2, workRequests, 0))
                            }
                            else -> {
                                // the new spec keeps the id of the existing work
                                val newWorkSpec = operation.workSpec.copy(id = existingWorkSpecIdAndState.id)

                                val processor = workManagerViewModel.processor
                                val configuration = workManagerViewModel.configuration
                                val schedulers = workManagerViewModel.schedulers
                                val tags = operation.tags

                                val workSpecId = newWorkSpec.id
                                // The spec is read again by the copied id and throws if the row no
                                // longer exists.
                                val oldWorkSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId)
                                    ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
                                // Finished work is left untouched, and the update is skipped
                                // without error.
                                if (!SharedHelpers.isFinished(oldWorkSpec.state)) {
                                    // xor is true when exactly one spec is periodic. For example,
                                    // a periodic old spec with a one-time new spec throws, while
                                    // two periodic specs pass.
                                    if (oldWorkSpec.isPeriodic() xor newWorkSpec.isPeriodic()) {
                                        throw UnsupportedOperationException(
                                            "Can't update ${if (oldWorkSpec.isPeriodic()) "Periodic" else "OneTime"} Worker to " +
                                                "${if (newWorkSpec.isPeriodic()) "Periodic" else "OneTime"} Worker. Update operation must preserve worker's type."
                                        )
                                    }
                                    // If the processor is not running this id, every scheduler
                                    // cancels it and scheduling reruns after the transaction.
                                    // Enqueued work is updated without rescheduling.
                                    val isEnqueued = processor.isEnqueued(workSpecId)
                                    if (!isEnqueued) {
                                        for (scheduler in schedulers) {
                                            scheduler.cancel(workSpecId)
                                        }
                                    }
                                    val updater = WorkSpecUpdater(workDatabase, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued)
                                    // The whole spec update runs in one database transaction
                                    // through the adapter.
                                    workDatabase.runInTransaction(RunnableAdapter(updater, 7))
                                    if (!isEnqueued) {
                                        WorkSchedulers.schedule(configuration, workDatabase, schedulers)
                                    }
                                }
                            }
                        }
                    }
                }

                return Unit
            }
        }
        return Unit
    }
}
