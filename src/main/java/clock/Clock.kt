/*
 * Returns wall-clock time in epoch milliseconds, which jumps if the device time is changed.
 */
package clock

/** Time source of the PIN lockout. */
class Clock {
    fun now(): Long = System.currentTimeMillis()
}
