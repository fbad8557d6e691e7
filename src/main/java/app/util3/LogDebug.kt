package app.util3

/** Debug log line under the given tag (the same as logging.logDebug). */
fun logDebug(message: Any?, tag: String) = logging.logDebug(message, tag)

/** Debug log of this value under the given tag. */
@JvmName("logDebugOf")
fun Any?.logDebug(tag: String) = logging.logDebug(this, tag)
