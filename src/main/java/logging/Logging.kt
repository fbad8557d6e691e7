/*
 * Sends debug lines to Android's log.
 */
package logging

import android.util.Log

/** Debug log line under the given tag. */
fun logDebug(message: Any?, tag: String) {
    // toString() turns a null message into the text null instead of failing.
    Log.d(tag, message.toString())
}

/** Debug log of this value (a message or a throwable) under the given tag. */
@JvmName("logDebugOf")
fun Any?.logDebug(tag: String) {
    logDebug(this, tag)
}
