/*
 * Bundles many unrelated small jobs into one Runnable: a constructor-supplied integer picks the
 * job, and two untyped slots carry its receiver and its input, which each branch casts to concrete
 * types before use. Jobs range from forwarding a value to a callback, through guarded analytics
 * logging and scheduled flushing, to swapping playback surfaces, mapping the active connection to
 * a network code, and rebuilding an access token after a refresh batch. Several branches first
 * skip their work when CrashReporter.isCrashing flags their component, and they hand any Throwable
 * to CrashReporter.handleThrowable instead of letting it leave run. Whoever builds an instance
 * must pair each code with matching types, since a mismatch only fails at the cast when run
 * executes.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.util.Pair
import android.view.Surface

import app.actions.MessageQueue
import app.actions.QueueItem
import app.actions.QueueTask
import app.handler.MessageEvent
import app.support2.AccessTokenAppId
import app.support2.AppEvent
import appevents.AppEventStore
import app.support2.AppEventsState
import app.support2.FlushBehavior
import app.support2.FlushReason
import app.support2.SessionEventsState
import app.ui.common.ComposeHelpers
import app.ui.dispatch.MessageHandler
import listutil.singletonList2

import source.MessageContext
import source.RequestDispatcher

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging

import coroutines.flow.ReleasableLock

import results.RequestResult

import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import media.MediaSourceHolder

import org.web3j.protocol.core.filters.Filter
import org.web3j.protocol.core.methods.response.EthFilter
import org.web3j.utils.Async

import platform.AndroidBuild
import platform.NetworkMonitor
import platform.NetworkTypeCallback
import platform.ResultConsumer

import bitmaps.BitmapSink

import auth.AccessTokenRecord
import auth.PendingRequest
import auth.RequestBatch
import auth.RequestCallback
import auth.RequestResponse
import auth.TokenRefresher

import cache.ImageCacheMap

import playback.PlayerHolder
import playback.PlayerListener
import playback.SessionSnapshot
import playback.StateCommand
import playback.SurfaceCommand
import playback.VolumeCommand

import analytics.EventCollector

import work.WorkRecord

import tasks.TaskCompletionSource

import provider.TokenProvider

import crash.CrashReporter

import sdk.GraphRequests

import refresh.IntArrayHolder

import receivers.NetworkReceiver

import events.EventProcessor
import events.EventRecord

import audio.AudioListener

import fonts.FontCallback

import progress.ProgressListener

import app.util2.MultiHolder

import tracking.ProgressEvent

import upload.AppEventUploader
import upload.EventLogger
import upload.EventType

import app.core.ClientHolder

import buttons.ButtonStore
import buttons.ButtonUtils

import renderer.RendererHolder

import surface.SurfaceOwner

import state.StateHolder

import helpers.AppUtils

/**
 * Runs one of several small tasks, chosen by [taskId], on [target] with [argument].
 */
class TaskRunnable(val taskId: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Executes exactly one branch per call; taskId is a val, so running the same instance again
     * repeats the same job with the same two objects.
     */
    override fun run() {
        // Codes 0 through 28 have their own branches; any other value, negatives included, falls
        // to the else branch, which expects an AccessTokenAppId and a SessionEventsState.
        when (taskId) {
            // Code 0 forwards the typeface with no checks; a null argument fails the non-null cast
            // before the callback runs.
            0 -> {
                val callback = target as FontCallback
                val typeface = argument as Typeface
                callback.onTypefaceReady(typeface)
            }
            1 -> {
                val processor = target as EventProcessor
                val event = argument as EventRecord
                // Returns before touching any listener when EventProcessor is flagged as crashing,
                // so nothing is notified on that run.
                if (CrashReporter.isCrashing(EventProcessor::class.java)) return
                try {
                    // Copies the listeners first, so listeners added or removed during
                    // notification do not change the set notified on this run.
                    val listeners = ArrayList(processor.listeners)
                    processor.notifyListeners(listeners, event)
                } catch (throwable: Throwable) {
                    // Any failure, Errors included, is reported under EventProcessor rather than
                    // escaping run.
                    CrashReporter.handleThrowable(throwable, EventProcessor::class.java)
                }
            }
            // Code 2 hands the event straight to the handler on the calling thread.
            2 -> {
                val handler = target as MessageHandler
                val event = argument as MessageEvent
                handler.onMessage(event)
            }
            3 -> {
                val queue = target as MessageQueue
                val item = argument as QueueItem
                val flag = MessageQueue.flag
                // Code 3 does not run the item here; it wraps it in a QueueTask with 0 as its
                // first argument and hands it to the queue's own executor, so the item runs
                // whenever that executor schedules it.
                val task = QueueTask(0, item, queue)
                queue.executor.execute(task)
            }
            4 -> {
                val consumer = target as ResultConsumer
                // Code 4 applies no cast to the argument, so any value, null included, reaches the
                // consumer unchanged.
                consumer.accept(argument)
            }
            5 -> {
                val dispatcher = target as RequestDispatcher
                val result = argument as RequestResult
                dispatcher.dispatch(result)
            }
            // Codes 6 and 15 do the same work with target and argument swapped; the finally
            // releases the lock even if the task throws, and that exception still propagates out
            // of run.
            6 -> {
                val task = target as Runnable
                val lock = argument as ReleasableLock
                try {
                    task.run()
                } finally {
                    lock.release()
                }
            }
            7 -> {
                val callbacks = target as List<ProgressListener>
                val event = argument as ProgressEvent
                // Listeners are called in list order and receive only the progress value; an
                // exception in one stops the rest from being called.
                for (listener in callbacks) {
                    listener.onProgress(event.progress)
                }
            }
            8 -> {
                val appId = target as String
                val event = argument as AppEvent
                // Two nested guards: the outer checks EventLogger and the inner AppEventUploader,
                // so a crash flag on the uploader silently skips the upload while the logger path
                // still completes.
                if (CrashReporter.isCrashing(EventLogger::class.java)) return
                try {
                    val events = singletonList2(event)
                    if (!CrashReporter.isCrashing(AppEventUploader::class.java)) {
                        try {
                            val type = EventType.CUSTOM_APP_EVENTS
                            AppEventUploader.instance.upload(type, appId, events)
                        } catch (throwable: Throwable) {
                            // Uploader failures are reported here and never reach the outer catch,
                            // which only sees failures from building the single-event list.
                            CrashReporter.handleThrowable(throwable, AppEventUploader::class.java)
                        }
                    }
                } catch (throwable: Throwable) {
                    CrashReporter.handleThrowable(throwable, EventLogger::class.java)
                }
            }
            9 -> {
                val token = target as String
                val domain = argument as String
                val store = ButtonStore.registeredButtons
                val points = FloatArray(0)
                // Logs with an empty point array, so the event carries the token and domain but no
                // coordinates.
                ButtonUtils.logButtonEvent(token, domain, points)
            }
            10 -> {
                val service = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                val flag = JobInfoSchedulerService.a
                // Passing false to jobFinished tells JobScheduler the job does not need to be
                // rescheduled.
                service.jobFinished(parameters, false)
            }
            11 -> {
                val pair = target as MultiHolder
                val rendererHolder = pair.content as RendererHolder
                val renderer = rendererHolder.renderer
                // Fails fast when no renderer is set
                renderer.javaClass
            }
            12 -> {
                val clientHolder = target as ClientHolder
                val state = argument as SessionSnapshot
                synchronized(state) {
                }
                val playerHolder = clientHolder.client as PlayerHolder
                val api = AndroidBuild.sdkInt
                val playback = playerHolder.engine
                val collector = playback.analytics as EventCollector
                // One event window is built from the collector's current period and used both
                // inside the StateCommand and for sending it as event 1020.
                val window = collector.createEventWindow(collector.periodTracker.currentPeriod as MessageContext)
                val command = StateCommand(window, state, 7)
                collector.sendEvent(window, 1020, command)
            }
            13 -> {
                val clientHolder = target as ClientHolder
                val source = argument as MediaSourceHolder
                val playerHolder = clientHolder.client as PlayerHolder
                val api = AndroidBuild.sdkInt
                val playback = playerHolder.engine
                // The holder is stored on the engine before event 25 is queued, so anything
                // reading sourceHolder while that event is handled sees the new holder.
                playback.sourceHolder = source
                val command = SurfaceCommand(source)
                playback.listeners.queueEvent(25, command)
            }
            14 -> {
                val record = target as WorkRecord
                // The UUID is passed in its standard hyphenated string form, and cancellation
                // starts from the given record.
                val id = (argument as UUID).toString()
                AppUtils.cancelWorkRecursively(record, id)
            }
            15 -> {
                val lock = target as ReleasableLock
                val task = argument as Runnable
                lock.javaClass
                try {
                    task.run()
                } finally {
                    lock.release()
                }
            }
            16 -> {
                val surfaceOwner = target as SurfaceOwner
                val texture = argument as SurfaceTexture
                // The old texture and surface are read before being overwritten so they can be
                // released at the end.
                val currentTexture = surfaceOwner.texture
                val currentSurface = surfaceOwner.surface
                // A new Surface is created on every call, even when the incoming texture is the
                // one already stored.
                val surface = Surface(texture)
                surfaceOwner.texture = texture
                surfaceOwner.surface = surface
                val holders = surfaceOwner.surfaceListeners as CopyOnWriteArrayList<*>
                // Every listener must be a PlayerHolder; iterating a CopyOnWriteArrayList walks a
                // snapshot, so listeners added meanwhile are not switched in this pass.
                for (holder in holders) {
                    val playerHolder = holder as PlayerHolder
                    val playback = playerHolder.engine
                    playback.setSurface(surface)
                }
                // The old pair is released only after every player has been given the new surface;
                // on the first call both are null and the safe calls skip release.
                currentTexture?.release()
                currentSurface?.release()
            }
            17 -> {
                val messaging = target as FirebaseMessaging
                val source = argument as TaskCompletionSource<Any>
                val moduleHolder = FirebaseMessaging.k
                // Only Exception subclasses reach setException; an Error from the call leaves the
                // source with neither result nor exception and escapes run.
                try {
                    val token = messaging.c()
                    source.setResult(token)
                } catch (exception: Exception) {
                    source.setException(exception)
                }
            }
            18 -> {
                val provider = target as TokenProvider
                val source = argument as TaskCompletionSource<Any>
                // Same completion pattern as code 17, with the token coming from getToken.
                try {
                    val token = provider.getToken()
                    source.setResult(token)
                } catch (exception: Exception) {
                    source.setException(exception)
                }
            }
            19 -> {
                val filter = target as Filter
                val event = argument as EthFilter
                // Code 19 passes both objects unchanged to Filter.a.
                Filter.a(filter, event)
            }
            20 -> {
                val future = target as CompletableFuture<Any?>
                val task = argument as Callable<Any?>
                // Code 20 passes both objects unchanged to Async.a.
                Async.a(future, task)
            }
            21 -> {
                val context = target as Context
                val callback = argument as AudioListener
                // The cast to a nullable type stores null if the lookup returns null; the field is
                // assigned before onReady, so the callback can read the stored manager.
                val service = context.getSystemService(Context.AUDIO_SERVICE)
                ComposeHelpers.audioManager = service as AudioManager?
                callback.onReady()
            }
            22 -> {
                val state = target as StateHolder
                val volume = argument
                // The new value is stored before comparing, so the holder is updated even when
                // unchanged; comparison uses equals, so 5 replacing 5 does nothing further.
                val previous = state.value
                state.value = volume
                if (previous != volume) {
                    val engine = (state.listener as PlayerListener).playbackEngine
                    (previous as Int).javaClass
                    val number = volume as Int
                    val intVolume = number
                    engine.ensureThread()
                    // After ensureThread the volume goes to renderer groups 1 and 2 under message
                    // 10, then event 21 is queued; for example, 5 changing to 7 sends 7 to both
                    // and queues VolumeCommand(7, 0).
                    engine.sendToRenderers(number, 1, 10)
                    engine.sendToRenderers(number, 2, 10)
                    val resolved = intVolume
                    val resultInt = 0
                    val command = VolumeCommand(resolved, resultInt)
                    engine.listeners.queueEvent(21, command)
                }
                return
            }
            23 -> {
                val monitor = target as NetworkMonitor
                val context = argument as Context
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                // Each run registers a fresh receiver, so running code 23 twice leaves two
                // receivers registered for the same action.
                val receiver = NetworkReceiver(monitor, 3)
                context.registerReceiver(receiver, filter)
            }
            24 -> {
                val receiver = target as NetworkReceiver
                val context = argument as Context
                // The monitor that gets the result comes from the receiver itself, not from the
                // argument.
                val monitor = receiver.owner as NetworkMonitor
                val service = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                val connectivity = service as ConnectivityManager?
                // Maps the active connection to a network type code
                val network = if (connectivity != null) {
                    // A SecurityException while reading the active connection yields 0, the same
                    // code as a missing ConnectivityManager.
                    try {
                        val networkInfo = connectivity.activeNetworkInfo
                        // With no active network, or one that is not connected, the code is 1.
                        if (networkInfo != null && networkInfo.isConnected) {
                            val type = networkInfo.type
                            // Type 0 and types 4 and 5 share one subtype table; type 1 gives 2,
                            // type 6 gives 5, type 9 gives 7, and any other type gives 8.
                            if (type != 0) {
                                if (type != 1) {
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                8
                                            } else {
                                                7
                                            }
                                        } else {
                                            5
                                        }
                                    } else {
                                        val subtype = networkInfo.subtype
                                        // Subtypes 1 and 2 give 3, 18 gives 2, 13 gives 5, the
                                        // listed ones give 4 and any unlisted one 6; for example,
                                        // subtype 13 maps to 5 and subtype 8 to 4.
                                        if (subtype != 1 && subtype != 2) {
                                            if (subtype == 18) {
                                                2
                                            } else if (subtype == 20) {
                                                // Subtype 20 maps to 9 only on SDK 29 or later,
                                                // otherwise to 0.
                                                if (AndroidBuild.sdkInt >= 29) {
                                                    9
                                                } else {
                                                    0
                                                }
                                            } else {
                                                when (subtype) {
                                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                                    13 -> 5
                                                    else -> 6
                                                }
                                            }
                                        } else {
                                            3
                                        }
                                    }
                                } else {
                                    2
                                }
                            } else {
                                // Repeats the subtype table of the type 4 and 5 branch, so a
                                // change to one table has to be made in both.
                                val subtype = networkInfo.subtype
                                if (subtype != 1 && subtype != 2) {
                                    if (subtype == 18) {
                                        2
                                    } else if (subtype == 20) {
                                        if (AndroidBuild.sdkInt >= 29) {
                                            9
                                        } else {
                                            0
                                        }
                                    } else {
                                        when (subtype) {
                                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                            13 -> 5
                                            else -> 6
                                        }
                                    }
                                } else {
                                    3
                                }
                            }
                        } else {
                            1
                        }
                    } catch (exception: SecurityException) {
                        0
                    }
                } else {
                    0
                }
                // Code 5 on SDK 31 or later is not reported directly: a telephony callback is
                // registered on the monitor's executor and then unregistered, and this branch
                // calls updateNetworkType only if either step throws, falling back to 5.
                if (AndroidBuild.sdkInt >= 31 && network == 5) {
                    try {
                        val systemService = context.getSystemService(Context.TELEPHONY_SERVICE)
                        val manager = systemService as TelephonyManager
                        manager.javaClass
                        val callback = NetworkTypeCallback(monitor)
                        val executor = monitor.executor
                        manager.registerTelephonyCallback(executor, callback)
                        manager.unregisterTelephonyCallback(callback)
                    } catch (exception: RuntimeException) {
                        monitor.updateNetworkType(5)
                    }
                } else {
                    // Every other code, and code 5 below SDK 31, is reported at once.
                    monitor.updateNetworkType(network)
                }
            }
            25 -> {
                val sink = target as BitmapSink
                val bitmap = argument as Bitmap
                // Code 25 passes the sink and bitmap to BitmapSink.deliver.
                BitmapSink.deliver(sink, bitmap)
            }
            26 -> {
                val callbacks = target as ArrayList<Pair<RequestCallback, RequestResponse>>
                val batch = argument as RequestBatch
                // Callbacks run first, in list order, before any token is rebuilt, so they run
                // while the current token is still the one from before this batch.
                for (pair in callbacks) {
                    val callback = pair.first
                    val response = pair.second
                    callback.onCompleted(response)
                }
                // Pending requests are handled one by one; the finally below clears each
                // refresher's in-progress flag whether or not a new token is set.
                val requests = batch.pendingRequests as List<PendingRequest>
                for (pending in requests) {
                    val holder = pending.result as IntArrayHolder
                    val record = pending.token as AccessTokenRecord
                    val isExplicit = pending.permissionsChanged
                    val pendingPermissions = pending.permissions
                    val pendingDeclinedPermissions = pending.declinedPermissions
                    val pendingExpiredPermissions = pending.expiredPermissions
                    val refresher = pending.refresher
                    val busy = refresher.inProgress
                    var token = holder.accessToken as String?
                    val expiresAt = holder.expiresAt
                    val expiresIn = holder.expiresIn
                    val dataAccessUpdated = holder.dataAccessExpiration as Long?
                    var dataAccessGraphDomain = holder.graphDomain as String?
                    try {
                        val graphRequests = TokenRefresher.graphRequests
                        val current = graphRequests.manager().currentToken
                        // Without a current token nothing is rebuilt for this request.
                        if (current != null) {
                            val currentUser = current.userId
                            val originalUser = record.userId
                            val sameUser = currentUser == originalUser
                            // A refresh is accepted only for the same user, and then only if
                            // permissions changed, a token string arrived, or a nonzero expiresAt
                            // came back; a response with none of these leaves the token alone.
                            val accept = if (sameUser) {
                                val updated = isExplicit.get()
                                if (!updated && token == null) {
                                    expiresAt != 0
                                } else {
                                    true
                                }
                            } else {
                                false
                            }
                            if (accept) {
                                val expiration = record.expires
                                // expiresAt is absolute seconds, widened to Long before
                                // multiplying; for example, 2_000_000_000 becomes
                                // 2_000_000_000_000 ms, which would overflow as an Int product.
                                val updatedExpiration = if (expiresAt != 0) {
                                    val delay = expiresAt.toLong()
                                    Date(delay * 1000)
                                } else {
                                    // expiresIn is relative seconds added to now, so 3600 adds
                                    // 3_600_000 ms; the 1000L factor makes the product Long. With
                                    // both zero the old expiry is kept.
                                    if (expiresIn != 0) {
                                        val currentTime = Date().time
                                        Date(currentTime + expiresIn * 1000L)
                                    } else {
                                        expiration
                                    }
                                }
                                // A missing token string keeps the old one, so an expiry-only
                                // response extends the existing token.
                                if (token == null) {
                                    token = record.token
                                }
                                val replaced = isExplicit.get()
                                // The three permission sets are replaced together only when the
                                // changed flag is set; otherwise all three come from the old
                                // record.
                                val updatedPermissions = if (!replaced) {
                                    record.permissions
                                } else {
                                    pendingPermissions
                                }
                                val updatedDeclined = if (!isExplicit.get()) {
                                    record.declinedPermissions
                                } else {
                                    pendingDeclinedPermissions
                                }
                                val updatedExpired = if (!isExplicit.get()) {
                                    record.expiredPermissions
                                } else {
                                    pendingExpiredPermissions
                                }
                                if (dataAccessGraphDomain == null) {
                                    dataAccessGraphDomain = record.graphDomain
                                }
                                // Data-access expiry also arrives in seconds and is turned into
                                // milliseconds; null keeps the old value.
                                val updatedDataAccess = if (dataAccessUpdated != null) {
                                    Date(dataAccessUpdated * 1000L)
                                } else {
                                    record.dataAccessExpirationTime
                                }
                                // The refresh time is now, while application id, user id and
                                // source are copied from the old record.
                                val source = Date()
                                val refreshed = AccessTokenRecord(
                                    token,
                                    record.applicationId,
                                    record.userId,
                                    updatedPermissions,
                                    updatedDeclined,
                                    updatedExpired,
                                    record.source,
                                    updatedExpiration,
                                    source,
                                    updatedDataAccess,
                                    dataAccessGraphDomain
                                )
                                // The rebuilt record goes back through the same manager whose
                                // current token was compared above.
                                graphRequests.manager().setCurrentToken(refreshed, true)
                            }
                        }
                    } finally {
                        // Runs even when the rebuild throws; that exception then leaves run after
                        // the flag is cleared, and later pending requests in the list are not
                        // processed.
                        busy.set(false)
                    }
                }
            }
            27 -> {
                val cacheMap = target as ImageCacheMap
                val responses = argument as LongSparseArray<*>
                // Code 27 passes the cache map and responses to
                // AppUtils.applyTranslationResponses.
                AppUtils.applyTranslationResponses(cacheMap, responses)
            }
            28 -> {
                val token = target as AccessTokenAppId
                val event = argument as AppEvent
                // Code 28 is skipped entirely when AppEventsState is flagged as crashing.
                if (CrashReporter.isCrashing(AppEventsState::class.java)) return
                try {
                    val state = AppEventsState.store
                    // The event is added while holding the store's monitor; a null bucket drops it
                    // without notice.
                    synchronized(state) {
                        val bucket = state.getOrCreateState(token)
                        if (bucket != null) {
                            bucket.addEvent(event)
                        }
                    }
                    val behavior = GraphRequests.getFlushBehavior()
                    // Flushes once more than 100 events are stored unless the behavior is
                    // EXPLICIT_ONLY, so exactly 100 does not flush. Otherwise a flush is scheduled
                    // 15 seconds out only if none is pending, so repeated events share one timer;
                    // this scheduling also happens under EXPLICIT_ONLY.
                    if (behavior != FlushBehavior.EXPLICIT_ONLY && AppEventsState.store.getEventCount() > 100) {
                        val reason = FlushReason.EVENT_THRESHOLD
                        AppEventsState.flush(reason)
                    } else if (AppEventsState.scheduledFlush == null) {
                        val tracker = AppEventsState.flushRunnable
                        val scheduledTask = AppEventsState.scheduler
                        val seconds = 15L
                        val unit = TimeUnit.SECONDS
                        AppEventsState.scheduledFlush = scheduledTask.schedule(tracker, seconds, unit)
                    }
                } catch (throwable: Throwable) {
                    // Any failure in adding, flushing or scheduling is reported under
                    // AppEventsState.
                    CrashReporter.handleThrowable(throwable, AppEventsState::class.java)
                }
            }
            else -> {
                val token = target as AccessTokenAppId
                val state = argument as SessionEventsState
                if (CrashReporter.isCrashing(AppEventsState::class.java)) return
                try {
                    // Persists the session's events for the given id, behind the same crash guard
                    // and reporting class as code 28.
                    AppEventStore.saveEvent(token, state)
                } catch (throwable: Throwable) {
                    CrashReporter.handleThrowable(throwable, AppEventsState::class.java)
                }
            }
        }
    }
}
