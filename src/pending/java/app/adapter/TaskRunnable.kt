/*
 * Carries a payload and a taskId, and run dispatches on the id to one of thirty actions, casting
 * the payload to the type that action needs. The id and payload must therefore be paired correctly
 * when posted: a mismatch throws ClassCastException only when the task runs, and any id outside
 * 0..28, negative or larger, falls to the CanvasView invalidate. Many branches only forward to a
 * method on the payload. Others hold the logic inline: counting down pending work, retrying a
 * locked database transaction, releasing a video surface, replaying keyboard focus events, saving
 * a string queue to SharedPreferences and resetting a bandwidth estimate when the network type
 * changes.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabaseLockedException
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.actions.ActivityCallbackHolder
import app.activity.ContentDismissAction
import app.bandwidth.NetworkListener
import app.callbacks.MessageSource
import app.common.LazyValue
import app.dataload.DataLoadState
import app.errors.UnmatchedCaseException
import app.features.FeatureHolder
import app.features.FeatureManager
import app.features.FeatureParser
import app.focus.FocusEvent
import app.focus.FocusTask
import app.holders.Holder
import app.jobs.DatabaseTask
import app.logging.ByteUtil
import app.messaging.ServiceRequest
import app.metrics.MetricsSource
import app.metrics.PollingTask
import app.platform.ConfigTask
import app.player.PlayerHolder
import app.prefs.StateHolder
import app.runtime.SignalTask
import app.selection.ActionHolder
import app.storage.DatabaseHolder
import app.share.ShareHelper
import app.tracking.ButtonStore
import app.tracking.ButtonTreeWalker
import app.tracking.ButtonUtils
import app.util3.CrashReporter
import app.video.SurfaceOwner
import app.viewfilter.ViewFilter
import app.viewtools.ButtonViewFinder
import app.widget.CanvasView
import app.widget.Refresher
import app.widget.StateToggle
import com.my.tracker.campaign.CampaignService
import com.my.tracker.obfuscated.d_2
import com.my.tracker.obfuscated.j0_2
import com.my.tracker.obfuscated.l0_2
import com.my.tracker.obfuscated.q1_2
import com.my.tracker.obfuscated.w_2
import com.my.tracker.recsys.OfferRequest
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledExecutorService
import org.web3j.tx.response.QueuingTransactionReceiptProcessor
import org.web3j.utils.Async
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService

class TaskRunnable : Runnable {
    /**
     * Its type depends on taskId; each branch casts it to what that action needs.
     */
    val payload: Any?
    val taskId: Int

    constructor(payload: Any?, taskId: Int) {
        this.taskId = taskId
        this.payload = payload
    }
    override fun run() {
        when (taskId) {
            // Counts down one pending unit under the state's lock and ignores runs after release.
            // Reaching exactly 0 calls finish, while going below 0 stores an IllegalStateException
            // instead: pendingCount 1 becomes 0 and finishes, and a further run makes -1 and
            // records the error.
            0 -> {
                val bundleStore = this.payload as ScreenState
                synchronized(bundleStore.lock) {
                    if (!bundleStore.released) {
                        bundleStore.pendingCount -= 1L
                        val remaining = bundleStore.pendingCount
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(bundleStore.lock) {
                                    bundleStore.error = error
                                }
                            } else {
                                bundleStore.finish()
                            }
                        }
                    }
                }
            }
            // Runs the stored pending action once and clears it, so a repeated run does nothing;
            // the field is cleared only after run returns, so it stays set if run throws.
            1 -> {
                val bundle = this.payload as ActivityCallbackHolder
                val pending = bundle.pending
                if (pending != null) {
                    pending.run()
                    bundle.pending = null
                }
            }
            2 -> {
                ContentDismissAction.dismiss(this.payload as ContentDismissAction)
            }
            3 -> {
                d_2.a(this.payload as d_2)
            }
            4 -> {
                (this.payload as j0_2).a()
            }
            5 -> {
                l0_2.a(this.payload as l0_2)
            }
            6 -> {
                (this.payload as q1_2).a()
            }
            7 -> {
                w_2.r(this.payload as w_2)
            }
            8 -> {
                OfferRequest.c(this.payload as OfferRequest)
            }
            // Submits a snapshot of the source to the sink while holding the semaphore, releasing
            // it even if submit throws, and does nothing with no sink. If the wait for the permit
            // is interrupted, the snapshot is skipped and the thread's interrupt flag is set again
            // so code further up still sees it.
            9 -> {
                val metricsSource = this.payload as MetricsSource
                val s = metricsSource.semaphore
                val handler = metricsSource.sink
                if (handler != null) {
                    try {
                        s.acquire()
                        try {
                            handler.submit(metricsSource.source.snapshot())
                        } finally {
                            s.release()
                        }
                    } catch (ignored: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            10 -> {
                (this.payload as PollingTask).poll()
            }
            // Starts the network service in the foreground, then binds to it with reloadTask as
            // the connection; bind flags 0 don't create the service, which the start call already
            // requested.
            11 -> {
                val dataLoadState = this.payload as DataLoadState
                ByteUtil.log("tryStartService: starting", "NetworkServiceManager")
                val context = dataLoadState.context
                val networkServiceIntent = Intent(context, NetworkForegroundService::class.java)
                context.startForegroundService(networkServiceIntent)
                val serviceConnection = dataLoadState.reloadTask
                val bindIntent = Intent(context, NetworkForegroundService::class.java)
                context.bindService(bindIntent, serviceConnection, 0)
            }
            // Walks every view under the activity's root and tracks each one not filtered out
            // whose text is 1 to 300 characters long, tagged with the activity's local class name.
            // Nothing runs if CrashReporter has this class disabled or the activity has been
            // collected; an Exception is ignored, while any other Throwable goes to CrashReporter.
            12 -> {
                val store = this.payload as ButtonStore
                if (!CrashReporter.isDisabled(ButtonStore::class.java)) {
                    try {
                        val reference = store.activityRef
                        val view = ButtonViewFinder.findRootView(reference.get() as Activity?)
                        val activity = reference.get() as Activity?
                        if (view != null && activity != null) {
                            val objects = ButtonTreeWalker.collectViews(view)
                            var i = 0
                            val length = objects.size
                            while (i < length) {
                                val view2 = objects.get(i++) as View
                                if (ViewFilter.shouldSkip(view2)) {
                                    continue
                                }
                                val string = ButtonTreeWalker.getText(view2)
                                if (string.length > 0 && string.length <= 300) {
                                    val className = activity.localClassName
                                    ButtonUtils.trackView(view2, view, className)
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    } catch (throwable: Throwable) {
                        CrashReporter.handleException(throwable, ButtonStore::class.java)
                    }
                }
            }
            13 -> {
                val databaseTask = this.payload as DatabaseTask
                val database = databaseTask.store as DatabaseHolder
                val databaseHolder = database.getDatabase()
                val tracker2 = database.clock
                val timeInMillis = tracker2.getTime()
                // Each failed begin sleeps 50 ms and tries again until lockTimeoutMs has passed
                // since the first attempt, then throwLocked handles the exception. Example:
                // lockTimeoutMs 200 allows about three retries after the first attempt.
                while (true) {
                    try {
                        DatabaseHolder.beginTransaction(databaseHolder)
                    } catch (e: SQLiteDatabaseLockedException) {
                        // Retry until the lock timeout has passed.
                        if (tracker2.getTime() < database.config.lockTimeoutMs + timeInMillis) {
                            SystemClock.sleep(50L)
                            continue
                        }
                        DatabaseHolder.throwLocked(e)
                    }
                    break
                }
                // The transaction is marked successful only when execute returns normally;
                // endTransaction always runs, so an exception leaves it rolled back.
                try {
                    DatabaseTask.execute(databaseTask)
                    databaseHolder.setTransactionSuccessful()
                } finally {
                    databaseHolder.endTransaction()
                }
            }
            14 -> {
                (this.payload as CampaignService).stopSelf()
            }
            // Detaches every listening player before the SurfaceTexture and Surface are released,
            // so no player still outputs to a released surface; players are only touched when a
            // surface exists. Both fields are cleared afterwards, so a second run releases
            // nothing.
            15 -> {
                val surfaceOwner = this.payload as SurfaceOwner
                val surface = surfaceOwner.surface
                if (surface != null) {
                    val listeners = surfaceOwner.listeners as CopyOnWriteArrayList<PlayerHolder>
                    for (holder in listeners) {
                        holder.player.setOutputSurface(null)
                    }
                }
                val surfaceTexture = surfaceOwner.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                surfaceOwner.surfaceTexture = null
                surfaceOwner.surface = null
            }
            16 -> {
                FeatureManager.refresh(this.payload as FeatureManager)
            }
            17 -> {
                val featureHolder = this.payload as FeatureHolder
                // Parses the holder's source and passes the result straight to its callback on the
                // current thread.
                featureHolder.callback.deliver(FeatureParser.parse(featureHolder.source))
            }
            18 -> {
                val focusTask = this.payload as FocusTask
                val input = focusTask.inputHolder
                // Clearing pendingTask first marks that no run is waiting anymore before the
                // queued events are handled.
                focusTask.pendingTask = null
                val events = focusTask.pendingEvents

                val view = focusTask.view
                var z: Boolean? = null
                // If another view holds focus and is a text editor, the queued events are dropped
                // and nothing else happens.
                if (!view.isFocused) {
                    val findFocus = view.rootView.findFocus()
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        events.clear()
                        return
                    }
                }
                var keyboardVisible: Boolean? = null
                val items = events.items
                val count = events.size
                // Events are replayed in order, and only the final values act: ordinal 0 sets z
                // true and asks for the keyboard shown, ordinal 1 sets z false and asks for it
                // hidden, and ordinals 2 and 3 set visibility by whether the event is
                // ShowKeyboard, unless an ordinal 1 came earlier. Example: ordinals 1 then 2 leave
                // z false and keyboardVisible false.
                for (i in 0 until count) {
                    val inputMethodEvent = items[i] as FocusEvent
                    when (inputMethodEvent.ordinal) {
                        0 -> {
                            z = true
                            keyboardVisible = z
                        }
                        1 -> {
                            z = false
                            keyboardVisible = z
                        }
                        2, 3 -> {
                            if (z != false) {
                                keyboardVisible = inputMethodEvent == FocusEvent.ShowKeyboard
                            }
                        }
                        else -> {
                            throw UnmatchedCaseException(0)
                        }
                    }
                }
                events.clear()
                // Input is restarted before the keyboard change when z ended true, and after it
                // when z ended false; if neither ordinal 0 nor 1 was seen, no restart happens.
                if (z == true) {
                    ((input.secondary as LazyValue<*>).value as InputMethodManager).restartInput(input.primary as View)
                }
                if (keyboardVisible != null) {
                    if (keyboardVisible) {
                        ((input.tertiary as Holder<*>).value as MessageSource).showKeyboard()
                    } else {
                        ((input.tertiary as Holder<*>).value as MessageSource).hideKeyboard()
                    }
                }

                if (z == false) {
                    ((input.secondary as LazyValue<*>).value as InputMethodManager).restartInput(input.primary as View)
                }
            }
            19 -> {
                var bundle = this.payload as View

                var inputMethodManager = bundle.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Asks the input method to show the soft keyboard for this view, with flags 0.
                inputMethodManager.showSoftInput(bundle, 0)
            }
            // Locking the deque keeps it from changing while it is written. Each entry is followed
            // by the separator, so a trailing separator is always present: entries a and b with
            // separator "," give "a,b,", and an empty deque gives an empty string. commit writes
            // synchronously before returning.
            20 -> {
                val stateHolder = this.payload as StateHolder
                synchronized(stateHolder.entries as ArrayDeque<*>) {
                    val edit = (stateHolder.preferences as SharedPreferences).edit()
                    val string = stateHolder.key as String

                    var string2 = stateHolder.entries as ArrayDeque<String>
                    val strBuilder = StringBuilder()
                    val it = string2.iterator()
                    while (it.hasNext()) {
                        val num = it.next()
                        strBuilder.append(num)
                        strBuilder.append(stateHolder.separator as String)
                    }
                    edit.putString(string, strBuilder.toString()).commit()
                }
            }
            21 -> {
                val request = this.payload as ServiceRequest
                // Logs that the intent took too long and completes the request with null, so
                // anything waiting on that completion is released.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.action + " finishing.")
                request.completion.complete(null)
            }
            22 -> {
                QueuingTransactionReceiptProcessor.a(this.payload as QueuingTransactionReceiptProcessor)
            }
            23 -> {
                val executor = this.payload as ScheduledExecutorService
                Async.b(executor)
            }
            24 -> {
                val configTask = this.payload as ConfigTask
                configTask.handleDeferred()
            }
            25 -> {
                val signalTask = this.payload as SignalTask
                // Does nothing once the listener has been collected.
                val listener = signalTask.listenerRef.get() as NetworkListener?
                if (listener != null) {
                    val networkType = signalTask.typeSource.currentNetworkType()
                    val estimator = listener.estimator
                    synchronized(estimator) {
                        // The estimate is reset only when the stored type is 0 or
                        // resetOnTypeChange is set, and also the new type differs or no country
                        // code is known yet. Example: stored type 0 and new type 2 resets, while
                        // stored type 2 with the reset flag false skips.
                        if (!(estimator.networkType != 0 && !estimator.resetOnTypeChange || estimator.networkType == networkType && estimator.countryCode != null)) {
                            estimator.networkType = networkType
                            // For types 0, 1 and 8 only the new type is stored; any other type
                            // fills a missing country code and rebuilds the estimate.
                            when (networkType) {
                                1, 0, 8 -> {
                                }
                                else -> {
                                    if (estimator.countryCode == null) {
                                        // Taken from the network country ISO when the telephony
                                        // service gives a non-empty one, otherwise from the
                                        // default locale's country, both normalised by
                                        // ShareHelper.
                                        estimator.countryCode = if (estimator.context != null) {
                                            val telephonyManager: TelephonyManager? = estimator.context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                            if (telephonyManager != null) {
                                                var networkCountryIso = telephonyManager.networkCountryIso
                                                if (TextUtils.isEmpty(networkCountryIso)) ShareHelper.normalize(
                                                    Locale.getDefault().country
                                                ) else ShareHelper.normalize(networkCountryIso)
                                            } else {
                                                ShareHelper.normalize(Locale.getDefault().country)
                                            }
                                        } else {
                                            ShareHelper.normalize(Locale.getDefault().country)
                                        }
                                    }
                                    estimator.bitrateEstimate = estimator.initialEstimate(networkType)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    // The elapsed time of the sample in progress is reported only
                                    // while a transfer is active, otherwise 0 ms.
                                    val beforeFirstSignal = if (estimator.activeTransfers > 0) (elapsedRealtime - estimator.sampleStartMs).toInt() else 0
                                    estimator.reportEstimate(beforeFirstSignal, estimator.sampleBytes, estimator.bitrateEstimate)
                                    // The sample, totals and percentile window all restart from
                                    // zero, so readings from the previous network type don't mix
                                    // into the new estimate.
                                    estimator.sampleStartMs = elapsedRealtime
                                    estimator.sampleBytes = 0L
                                    estimator.totalBytes = 0L
                                    estimator.totalElapsedMs = 0L
                                    val percentile = estimator.percentile
                                    percentile.samples.clear()
                                    percentile.sortOrder = -1
                                    percentile.nextSampleIndex = 0
                                    percentile.totalWeight = 0
                                }
                            }
                        }
                    }
                }
            }
            26 -> {
                var actionMode: ActionMode? = (this.payload as ActionHolder).actionMode
                // Finishes the action mode only when one is active.
                if (actionMode != null) {
                    actionMode.finish()
                }
            }
            27 -> {
                (this.payload as StateToggle).setActive(false)
            }
            28 -> {
                (this.payload as Refresher).refresh()
            }
            else -> {
                (this.payload as CanvasView).invalidate()
            }
        }
    }
}
