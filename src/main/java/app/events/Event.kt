/*
 * Named event that captures its start time in milliseconds when constructed; equals and copy
 * ignore that time.
 */
package app.events

data class Event(val name: String) {
    val startTime = System.currentTimeMillis()
}
