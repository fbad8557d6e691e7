/*
 * Runs one of four background jobs chosen by the task type a, with the fields c, d, b, e and f
 * holding that job's arguments, which run casts to the types each job needs. The two constructors
 * store the same fields and differ only in parameter order and the declared payload type. The jobs
 * are forwarding a personalize request, measuring text inside a snapshot, reading a key from a
 * JSON document at a URL and then signalling a waiting thread, and running an action whose outcome
 * is reported to two receivers.
 */
package com.my.tracker.personalize

import android.os.Handler
import android.os.Trace
import android.util.Log
import app.ui.v_2
import e3.f0_2
import e3.p0_2
import g5.b0_2
import i3.h_2
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.bitset.f_2
import app.bitset.k_2
import q3.m_2
import v3.i_2
import app.shared3.a0_2
import app.shared3.x_2

class e_2 : Runnable {

    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    val b: String?

    @JvmField
    val e: Any?

    @JvmField
    val f: Any?

    constructor(
        target: Any?,
        payload: Serializable?,
        key: String?,
        handler: Any?,
        callback: Any?,
        taskType: Int
    ) {
        a = taskType
        c = target
        d = payload
        b = key
        e = handler
        f = callback
    }

    constructor(
        target: Any?,
        key: String?,
        payload: Any?,
        handler: Any?,
        callback: Any?,
        taskType: Int
    ) {
        a = taskType
        c = target
        b = key
        d = payload
        e = handler
        f = callback
    }

    override fun run() {
        // A wrong object in any field throws ClassCastException at that job's cast; values other
        // than 0, 1 and 2 all take the last branch.
        when (a) {
            0 -> {
                PersonalizeApiClient.b(
                    c as PersonalizeApiClient,
                    b,
                    d as PersonalizeRequest,
                    e as Handler,
                    f as PersonalizeApiClient.OnCompleteListener
                )
            }
            1 -> {
                val style = c as p0_2
                val direction = d as m_2
                val density = e as q3.c_2
                val resolver = f as h_2
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // the measurement runs inside its own mutable snapshot
                    val snapshot = (k_2.j() as? q1.b_2)?.C(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    // snapshot.c() is called on both paths: before rethrowing on failure, and
                    // after w().d() on success.
                    try {
                        val previous = snapshot.j()
                        try {
                            val resolvedStyle = f0_2.i(style, direction)
                            val empty = v_2.a
                            m3.c_2(b, resolvedStyle, empty, empty, resolver, density).k()
                        } finally {
                            // Placed in finally so the value from snapshot.j() is handed to f_2.q
                            // even when measurement throws.
                            f_2.q(previous)
                        }
                    } catch (t: Throwable) {
                        snapshot.c()
                        throw t
                    }
                    snapshot.w().d()
                    snapshot.c()
                } finally {
                    Trace.endSection()
                }
            }
            2 -> {
                val url = c as URL
                val keyRef = d as Ref.ObjectRef<String?>
                val lock = e as ReentrantLock
                val signal = f as Condition

                val connection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        val content = connection.inputStream.bufferedReader().readText()
                        connection.inputStream.close()
                        val jsonObject = JSONObject(content)
                        keyRef.element = jsonObject.optString(b)
                    } catch (e: Exception) {
                        Log.d(
                            fh.b_2::class.java.getName(),
                            e.message ?: "Error getting public key"
                        )
                    }
                } finally {
                    // the waiting thread is woken up whatever the outcome
                    connection.disconnect()
                    // Condition.signal requires the ReentrantLock to be held, so the lock is taken
                    // just around the signal.
                    lock.lock()
                    try { signal.signal() } finally { lock.unlock() }
                }
            }
            else -> {
                c as x_2 // fails early on a missing or wrong owner
                val action = d as Function0<*>
                val stateHolder = e as b0_2
                val completer = f as i_2
                // Read once so beginSection and endSection stay paired even if the flag would
                // change while the action runs.
                val tracingEnabled = ua.i_2.U()
                try {
                    if (tracingEnabled) {
                        Trace.beginSection(ua.i_2.l0(b))
                    }
                    try {
                        action.invoke()
                        val success = x_2.b
                        stateHolder.f(success)
                        completer.a(success)
                    } catch (t: Throwable) {
                        stateHolder.f(a0_2(t))
                        completer.b(t)
                    }
                } finally {
                    if (tracingEnabled) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
