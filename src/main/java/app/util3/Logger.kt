/*
 * Forwards backup-job logging to logging.logDebug; errors go out as "error: " plus the throwable's
 * text.
 */
package app.util3

/** Log lines of the background jobs (auto backup) under a tag. */
object Logger {
    @JvmStatic
    fun log(message: Any?, tag: String) = logging.logDebug(message, tag)

    @JvmStatic
    fun logError(e: Throwable, tag: String) = logging.logDebug("error: $e", tag)
}
