/*
 * Upload queue item that pairs content with a file URI; open() returns the content.
 */
package app.transfer3

import app.content.ContentFull

data class UploadFile(
    val content: ContentFull,
    val fileUri: String
) : QueueItem() {
    override fun open(): ContentFull = content
}
