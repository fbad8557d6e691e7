/*
 * One process-wide AtomicLong, starting at zero, shared by all node requests.
 */
package app.roothash2

import java.util.concurrent.atomic.AtomicLong

/** The node requests' shared counter: each signed part request takes the next value. */
object RequestCounter {
    @JvmField
    val counter = AtomicLong()
}
