/*
 * Runs one deferred job chosen by an integer selector, using three untyped values that the job
 * casts back to the types it expects. The jobs are storing an event inside a database transaction
 * that retries while locked, passing an intent or request to a handler and reporting the outcome,
 * starting a floating toolbar, syncing a surface draw, refreshing playback queue analytics,
 * completing a result unless a flag is set, finishing or starting work, and delivering an HTTP
 * result. The constructor arguments and the selector must match, because a mismatch only fails
 * with a ClassCastException when run() executes. Each case reads only its own three fields and
 * keeps no state between runs.
 */
package app.dispatch2

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.os.Bundle
import android.os.SystemClock
import android.util.Pair
import android.view.ActionMode
import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import android.window.SurfaceSyncGroup
import app.actions.IndexedAction
import app.adapter.ComposerBase
import app.adapter.TaskRunnable
import app.analytics.DefaultAnalyticsSink
import app.backend.ErrorState
import app.checks.Checks
import app.collections.FrozenList
import app.collections.FrozenListBuilder
import app.core.Adapter
import app.core.NotificationHelper
import app.core.WorkGenerationalId
import app.delivery.DecoratingBackend
import app.errors.RequestException
import app.errors.ServiceError
import app.errors.ServiceErrorException
import app.events.ContentDismissAction
import app.events.Coordinates
import app.functions.Producer
import app.futures.FutureHolder
import app.futures.ResultCompleter
import app.http.HttpCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.media.MessageContext
import app.media.ReserveNodeTask
import app.messaging.IntentHandler
import app.playback.PlaybackEngine
import app.playback.PlaybackListener
import app.playback.SourceEventRelay
import app.player.MediaPlayerApi
import app.player.TimelinePeriod
import app.render.SurfaceSyncHelper
import app.requests.BundleRequestProcessor
import app.requests.ErrorReportingProcessor
import app.requests.RequestTarget
import app.scheduling.ScheduleCallback
import app.shared3.Settings2
import app.storage.EventDatabase
import app.surface.SurfaceCompat
import app.sync.SyncGroups
import app.tasks.ResultSource
import app.timing.TimeSource
import app.toolbar.ActionModeCallbackAdapter
import app.toolbar.FloatingToolbar
import app.toolbar.ToolbarCallback
import app.toolbar.ToolbarSession
import app.transactions.TransactionFactory
import app.work.ExecutionCallback
import app.work.WorkProcessor
import app.work.WorkRunner
import app.work.WorkToken
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.my.tracker.campaign.CampaignService
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger
import kotlin.jvm.internal.r_2
import kotlin.jvm.internal.s_2

/**
 * The meaning of target, argument and extra depends on taskType: values 0 to 13 each pick a case,
 * and any other value falls through to the HTTP failure case.
 */
class TaskRunner(val target: Any?, val argument: Any?, val extra: Any?, val taskType: Int) : Runnable {

    // The callback is accepted but not kept.
    constructor(
        transportScheduler: TransportScheduler?,
        contentDismissAction: ContentDismissAction?,
        callback: ScheduleCallback?,
        coordinates: Coordinates?
    ) : this(transportScheduler, contentDismissAction, coordinates, 0)

    /**
     * Stores the producer under the s_2 type and selects case 10, whose branch casts it back to
     * Producer before invoking it.
     */
    constructor(atomicBoolean: AtomicBoolean?, completer: ResultCompleter?, producer: Producer?) : this(
        atomicBoolean,
        completer,
        producer as s_2?,
        10
    )

    /**
     * All casts happen here rather than at construction, so wrongly typed values fail on the
     * thread that runs the task.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val transportScheduler = target as TransportScheduler
                val contentDismissAction = argument as ContentDismissAction
                val coordinates = extra as Coordinates?
                val logger: Logger = TransportScheduler.LOGGER
                try {
                    val transportBackend: ErrorState? =
                        transportScheduler.backendRegistry.findBackend(contentDismissAction.backendName)
                    if (transportBackend != null) {
                        val transportBackend2 = transportBackend as DecoratingBackend
                        // The backend decorates the coordinates first, and the decorated value is
                        // what gets stored.
                        val decorated = transportBackend2.decorate(coordinates)
                        val eventDatabase = transportScheduler.eventStore as EventDatabase
                        val db: SQLiteDatabase = eventDatabase.getDatabase()
                        val clock: TimeSource = eventDatabase.clock
                        // startTime anchors the lock timeout; for example, with lockTimeoutMs 5000
                        // and a start of 1000, retries continue while the clock reads below 6000,
                        // sleeping 50 ms each time, so there are about 100 attempts.
                        val startTime = clock.currentTime()
                        // Retry while the database is locked, until the lock timeout has passed.
                        while (true) {
                            try {
                                EventDatabase.beginTransaction(db)
                            } catch (e: SQLiteDatabaseLockedException) {
                                if (clock.currentTime() < eventDatabase.config.lockTimeoutMs + startTime) {
                                    SystemClock.sleep(50L)
                                    continue
                                }
                                // After the timeout, the locked exception goes to rethrowLocked;
                                // anything it throws is caught by the outer catch and only logged.
                                EventDatabase.rethrowLocked(e)
                            }
                            try {
                                TransportScheduler.storeEvent(
                                    transportScheduler,
                                    contentDismissAction,
                                    decorated
                                )
                                // Success is marked only after storeEvent returns, so an exception
                                // from storeEvent leaves the transaction unmarked when it ends.
                                db.setTransactionSuccessful()
                            } finally {
                                // endTransaction sits in finally so the transaction begun above is
                                // always closed, whether storing succeeded or threw.
                                db.endTransaction()
                            }
                            // The loop repeats only through continue on a locked database; one
                            // pass through the transaction ends run().
                            return
                        }
                    } else {
                        val message =
                            ("Transport backend '" + contentDismissAction.backendName) + "' is not registered"
                        logger.warning(message)
                        // Built but not thrown; the failure is only logged.
                        IllegalArgumentException(message)
                    }
                } catch (e: Exception) {
                    // Every exception in this case, including a lookup failure, is reduced to a
                    // warning with its message, so nothing propagates to the executing thread.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
            1 -> {
                // Case 1 passes all three stored values straight to the static call and adds no
                // handling of its own.
                CampaignService.a(
                    target as CampaignService,
                    argument as String,
                    extra as TaskRunnable
                )
                return
            }
            2 -> {
                val intentHandler = target as IntentHandler
                val intent = argument as Intent
                val resultSource = extra as ResultSource?
                try {
                    intentHandler.handleIntent(intent)
                } finally {
                    // The result is set to null in finally, so anything waiting on resultSource is
                    // released even if handleIntent throws, while that exception still propagates;
                    // extra must not be null.
                    resultSource!!.setResult(null)
                }
                return
            }
            3 -> {
                val onDisplayContentListener = target as BundleRequestProcessor
                val requestTarget = argument as RequestTarget
                val bundle = extra as Bundle?
                try {
                    onDisplayContentListener.handleRequest(requestTarget, bundle)
                    // On success complete receives the bundle and a null error; on
                    // RequestException it receives a null bundle and the exception, and other
                    // exception types are not caught.
                    onDisplayContentListener.complete(requestTarget, bundle, null)
                } catch (e: RequestException) {
                    onDisplayContentListener.complete(requestTarget, null, e)
                }
                return
            }
            4 -> {
                val errorReportingProcessor = target as ErrorReportingProcessor
                val requestTarget = argument as RequestTarget
                val bundle = extra as Bundle?
                try {
                    errorReportingProcessor.handleRequest(requestTarget, bundle)
                    // onSuccess runs only if handleRequest returned without throwing.
                    errorReportingProcessor.onSuccess(requestTarget, bundle)
                } catch (e: ServiceErrorException) {
                    // A ServiceErrorException reports its reason, description and code as text,
                    // while a plain RequestException reports only its message with the other
                    // fields null.
                    val error: ServiceError = e.error
                    errorReportingProcessor.onFailure(
                        requestTarget,
                        error.reason,
                        error.describe(),
                        error.code.toString()
                    )
                } catch (e: RequestException) {
                    errorReportingProcessor.onFailure(requestTarget, null, e.message, null)
                }
                return
            }
            5 -> {
                val toolbar = target as FloatingToolbar
                val toolbarCallback = argument as ToolbarCallback
                val toolbarSession = extra as ToolbarSession?
                val startActionMode: ActionMode? =
                    toolbar.view.startActionMode(ActionModeCallbackAdapter(toolbarCallback), 1)
                r_2.b(toolbar.modeHolder, startActionMode)
                if (startActionMode == null) {
                    // A null mode means the view did not start one, and then the session is
                    // closed; extra must be non-null in that case.
                    toolbarSession!!.close()
                }
                return
            }
            6 -> {
                val syncHelper = target as SurfaceSyncHelper
                val surfaceView: SurfaceView =
                    argument as SurfaceView
                val runnable = extra as TaskRunnable?
                val rootSurfaceControl: AttachedSurfaceControl? = surfaceView.getRootSurfaceControl()
                // Without a root surface control the case does nothing, and the runnable is not
                // run either.
                if (rootSurfaceControl != null) {
                    val group: SurfaceSyncGroup = SyncGroups.create()
                    syncHelper.syncGroup = group
                    // checkState requires the root surface to be accepted into the group that was
                    // just stored on the helper.
                    Checks.checkState(group.add(rootSurfaceControl, IndexedAction(14)))
                    // The runnable runs only after the root surface has joined the group, and the
                    // transaction is applied on the next draw after it.
                    runnable!!.run()
                    SurfaceCompat.applyOnDraw(rootSurfaceControl, TransactionFactory.newTransaction())
                }
                return
            }
            7 -> {
                val playbackListener = target as PlaybackListener
                val listBuilder = argument as FrozenListBuilder
                val periodId = extra as MessageContext?
                val analytics = playbackListener.analytics
                val builtList = listBuilder.build()
                val analyticsSink = analytics as DefaultAnalyticsSink
                val queueTracker: ComposerBase = analyticsSink.queueTracker
                val player: MediaPlayerApi = analyticsSink.player
                // The queue is replaced with a copy of the built list.
                queueTracker.queue = FrozenList.copyOf(builtList)
                // Only a non-empty list moves the period ids: for [p1, p2] with periodId p2,
                // playing becomes p1 and reading p2, while an empty list leaves both unchanged;
                // periodId must be non-null when the list has items.
                if (!builtList.isEmpty()) {
                    queueTracker.playingPeriodId = builtList.get(0) as MessageContext
                    queueTracker.readingPeriodId = periodId!!
                }
                // The current period is resolved from the player, queue, playing period and period
                // only when it is still null, so an existing value is kept.
                if (queueTracker.currentPeriodId == null) {
                    queueTracker.currentPeriodId = ComposerBase.resolveCurrentPeriodId(
                        player,
                        queueTracker.queue as FrozenList,
                        queueTracker.playingPeriodId as MessageContext?,
                        queueTracker.period as TimelinePeriod?
                    )
                }
                // The timeline update comes last, after the queue and period fields are set.
                queueTracker.updateTimeline((player as PlaybackEngine).currentTimeline())
                return
            }
            8 -> {
                val eventRelay = target as SourceEventRelay
                val pair = argument as Pair<*, *>
                val reserveNodeTask = extra as ReserveNodeTask
                val analytics = eventRelay.owner.analytics
                // The pair's first value must be a non-null Int, and the second may be null.
                val windowIndex = pair.first as Int
                val periodId = pair.second as MessageContext?
                (analytics as DefaultAnalyticsSink).dispatchLoadEvent(windowIndex, periodId, reserveNodeTask)
                return
            }
            9 -> {
                val atomicBoolean: AtomicBoolean = target as AtomicBoolean
                val completer = argument as ResultCompleter
                val producer = extra as Producer?
                if (!atomicBoolean.get()) {
                    try {
                        // Any Throwable from the producer, or from complete itself, goes to fail.
                        completer.complete(producer!!.invoke())
                    } catch (e: Throwable) {
                        completer.fail(e)
                    }
                }
                return
            }
            10 -> {
                val atomicBoolean: AtomicBoolean = target as AtomicBoolean
                val completer = argument as ResultCompleter
                val lambda = extra as s_2?
                if (!atomicBoolean.get()) {
                    try {
                        // This case behaves like case 9 except for the cast of the stored
                        // producer.
                        completer.complete((lambda as Producer).invoke())
                    } catch (e: Throwable) {
                        completer.fail(e)
                    }
                }
                return
            }
            11 -> {
                val workProcessor = target as WorkProcessor
                val futureHolder = argument as FutureHolder
                val workRunner = extra as WorkRunner?
                var reschedule = true
                try {
                    // get blocks the running thread until the future finishes.
                    reschedule = futureHolder.future.get() as Boolean
                } catch (e: InterruptedException) {
                    // Without a result the default of true stays.
                } catch (e: ExecutionException) {
                    // Without a result the default of true stays.
                }
                synchronized(workProcessor.lock) {
                    val workGenerationalId: WorkGenerationalId = i3_2.G(workRunner!!.workSpec)
                    val workSpecId = workGenerationalId.workSpecId
                    // The identity check cleans up only if this exact runner is still registered
                    // for the id, so a different runner under the same id is left in place.
                    if (workProcessor.getRunner(workSpecId) === workRunner) {
                        workProcessor.cleanUp(workSpecId)
                    }
                    Settings2.get().debug(
                        WorkProcessor.TAG,
                        (WorkProcessor::class.java.simpleName + " " + workSpecId) + " executed; reschedule = " + reschedule
                    )
                    // Listeners are notified by index while the lock is still held, each with the
                    // id and the reschedule flag.
                    val callbacks = workProcessor.listeners
                    val size = callbacks.size
                    var i = 0
                    while (i < size) {
                        val element = callbacks.get(i)
                        i++
                        (element as ExecutionCallback).onExecuted(workGenerationalId, reschedule)
                    }
                }
                return
            }
            12 -> {
                val adapter = target as Adapter
                (adapter.processor as WorkProcessor).startWork(
                    argument as WorkToken,
                    extra as h3_2
                )
                return
            }
            13 -> {
                val notificationHelper = target as NotificationHelper
                val callback = argument as HttpCallback
                val response = extra as HttpResponse?
                val call = notificationHelper.call as HttpCall
                // Cancellation is checked at delivery time, so a canceled call reports an
                // IOException with "Canceled" even if a response exists.
                if (call.canceller.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
                return
            }
            else -> {
                // Every taskType outside 0 to 13, including negative values, lands here, and the
                // throwable is passed on as is, even if it is null.
                val notificationHelper = target as NotificationHelper
                val callback = argument as HttpCallback
                val throwable = extra as Throwable?
                callback.onFailure(notificationHelper.call as HttpCall, throwable)
                return
            }
        }
    }
}
