/*
 * Result of one timed event: its name, elapsed milliseconds and a success flag.
 */
package app.events

data class FinishEventData(
    val name: String,
    val duration: Long,
    val isSuccess: Boolean,
)
