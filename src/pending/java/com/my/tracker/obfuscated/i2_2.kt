/*
 * Packs one of several deferred calls into a Runnable that can be posted to a handler or executor.
 * A constructor fixes the task kind and stores the call's arguments in four untyped slots; run
 * casts them back and dispatches on the kind. Which slot holds which argument depends on the
 * constructor used, and each branch reads the slots in that constructor's layout. Changing a
 * constructor's mapping without changing the matching branch breaks its casts at run time.
 */
package com.my.tracker.obfuscated

import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import androidx.work.impl.WorkDatabase
import app.support2.MessageTask
import audio.AudioOutput
import buttons.ButtonStore
import buttons.ButtonUtils
import buttons.PredictionStore
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.my.tracker.recsys.OfferRequest
import crashshield.CrashReporter
import internalutils.CrashShieldState
import media.Releasable
import org.json.JSONObject
import prediction.PredictionModels
import prediction.PredictionType
import sdk.AppContext
import sessions.AudioSession
import workconfig.WorkConfiguration
import workids.WorkIdentifier
import workscheduling.WorkScheduler
import workscheduling.WorkSchedulers
import java.util.Locale

// One runnable class for several tasks; a selects the task, b..e hold its arguments.
class i2_2 : Runnable {
    @JvmField
    val a: Int
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?
    @JvmField
    val d: Any?
    @JvmField
    val e: Any?

    constructor(context: Context?, sessionState: f2_2?, settings: w_2?, configHolder: g1_2?) {
        // This constructor always produces kind 1, and that branch reads b, c, d and e in exactly
        // the order stored here.
        a = 1
        b = context
        c = sessionState
        d = settings
        e = configHolder
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every kind other than 0 through 6 runs the work-scheduling branch.
        when (a) {
            // Reads d as a String, matching the layout of the constructor that takes a String text
            // argument.
            0 -> b0_2.a(
                c as ArrayList<String>?,
                d as String?,
                e as b0_2.b_2?,
                b as Context?
            )
            1 -> k0_2.b(
                b as Context?,
                c as f2_2?,
                d as w_2?,
                e as g1_2?
            )
            2 -> {
                PersonalizeApiClient.a(
                    c as PersonalizeApiClient?,
                    e as PersonalizeApiClient.OnCompleteListener?,
                    b as PersonalizeRequest?,
                    d as String?
                )
            }
            // Expects the listener in d, which matches the layout of the constructor whose fourth
            // parameter is Any?.
            3 -> {
                PersonalizeApiClient.c(
                    c as PersonalizeApiClient?,
                    d as PersonalizeApiClient.OnCompleteListener?,
                    e as PersonalizeRequest?,
                    b as PersonalizeResponse?
                )
            }
            4 -> {
                OfferRequest.b(
                    c as OfferRequest.OnCompleteListener?,
                    e as OfferRequest?,
                    b as List<Offer>?,
                    d as String?
                )
            }
            5 -> {
                val params = c as JSONObject?
                val buttonText = d as String?
                val key = e as ButtonStore?
                val id = b as String?

                if (!CrashReporter.isDisabled(ButtonStore::class.java)) {
                    try {
                        try {
                            val activityName = (CrashShieldState.nameFor(AppContext.get()) as String)
                                .lowercase(Locale.getDefault())

                            val fields = ButtonUtils.extractFeatures(params, activityName)
                            // If e is null, key!! throws NullPointerException, which the inner
                            // catch swallows, and the task ends without doing anything.
                            val textViewHash = ButtonUtils.buildText(buttonText, key!!.details, activityName)
                            if (fields != null) {
                                // A prediction is requested only when features were extracted. One
                                // feature row and one text are sent, and the first result label is
                                // used.
                                PredictionModels.predict(
                                    PredictionType.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(fields),
                                    arrayOf(textViewHash)
                                )?.let { cur ->
                                    PredictionStore.save(id, cur[0])
                                    // The label is saved for id in every case, but a label equal
                                    // to "other" is not passed on to handlePrediction.
                                    if (cur[0] != "other") {
                                        ButtonStore.cache
                                        ButtonUtils.handlePrediction(cur[0], buttonText, fields)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // ignore
                        }
                    } catch (t: Throwable) {
                        CrashReporter.handleThrowable(t, ButtonStore::class.java)
                    }
                }
            }
            6 -> {
                val track = c as AudioTrack?
                val listener = d as Releasable?
                val handler = e as Handler?
                val session = b as AudioSession?
                try {
                    // The finally steps run even if flush or release throws.
                    track!!.flush()
                    track.release()
                } finally {
                    // The listener is notified through a MessageTask of kind 17 only while the
                    // handler's looper thread is alive. A non-null listener with a null handler
                    // throws NullPointerException here.
                    if (listener != null && handler!!.looper.thread.isAlive) {
                        handler.post(MessageTask(17, listener, session))
                    }
                    synchronized(AudioOutput.releaseLock) {
                        // The pending count is decremented under releaseLock. The task that brings
                        // it to zero shuts down the shared executor and leaves releaseExecutor
                        // null. For example, with two releases pending, the first task leaves 1
                        // and the second shuts the executor down.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            else -> {
                val schedulers = c as List<WorkScheduler>
                val workId = d as WorkIdentifier
                val configuration = e as WorkConfiguration?
                val database = b as WorkDatabase?
                for (scheduler in schedulers) {
                    // Every scheduler cancels the work id before schedule is called with the same
                    // list.
                    scheduler.cancel(workId.workId)
                }
                WorkSchedulers.schedule(configuration, database, schedulers)
            }
        }
    }

    /**
     * Stores first, second, third and fourth in c, d, e and b respectively; kind 3 relies on this
     * layout.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        a = kind
        c = first
        d = second
        e = third
        b = fourth
    }

    /**
     * Here second goes to e and text goes to d. Kotlin picks the most specific overload, so a call
     * whose fourth argument is statically String or String? lands here rather than in the Any?
     * constructor. The same four arguments then end up in different slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, text: String?, kind: Int) {
        a = kind
        c = first
        e = second
        b = third
        d = text
    }
}
