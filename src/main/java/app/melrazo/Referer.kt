/*
 * Pairs a referer's address with its watcher count as a value-equal data record.
 */
package app.melrazo

data class Referer(
    val address : String,
    val watchers : Long
)
