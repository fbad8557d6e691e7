/*
 * Download queue item; open() hands back the wrapped content unchanged.
 */
package app.transfer3

import app.content.ContentFull

data class DownloadFile(val content: ContentFull) : QueueItem() {
    override fun open(): ContentFull = content
}
