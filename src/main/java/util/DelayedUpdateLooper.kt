/*
 * A bare mutable holder for one timestamp, with no locking or logic.
 */
package util

/** The task hub's poll timer: when the daily tasks were last updated; -1 before the first update. */
class DelayedUpdateLooper {
    var lastTime: Long = 0L
}
