/*
 * Base of the transfer-queue entries; open yields the content an entry concerns.
 */
package app.transfer3

import app.content.ContentFull

/** An entry of the transfer queue: an upload or a download of one content. */
sealed class QueueItem {
    abstract fun open(): ContentFull
}
