/*
 * Returns wall-clock milliseconds since the epoch, read afresh on every call.
 */
package app.events

/** The clock the auto backup stamps its records with. */
class Utils {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
