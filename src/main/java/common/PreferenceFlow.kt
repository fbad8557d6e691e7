/*
 * Turns a single SharedPreferences key into a Flow of the value that read extracts, starting with
 * the current value and emitting again each time that key is written.
 */
package common

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/** The value [read] gives for [key], now and again after every change of that key. */
fun <T> SharedPreferences.createPreferenceFlow(key: String, read: (SharedPreferences, String) -> T): Flow<T> =
    callbackFlow {
        // The current value comes first, so a collector does not wait for a change.
        send(read(this@createPreferenceFlow, key))
        // The listener fires for every key, so changes to other keys are ignored here. trySend
        // never blocks the thread that delivers the callback.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) trySend(read(prefs, key))
        }
        registerOnSharedPreferenceChangeListener(listener)
        // The flow stays open until the collector cancels, and then the listener is removed. The
        // conflate that follows keeps only the newest value for a slow collector.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.conflate()
