/*
 * Maps a file key to a local file Uri for the media viewer. It prefers a copy under
 * fileManager.filesPath and otherwise builds a full content record from the repository's entry for
 * the repository to fetch.
 */
package usecase

import android.net.Uri
import app.content.Content
import app.content.ContentFull
import app.transfer3.FileManager
import app.transfer3.FileRepository
import io.SharedLinkHolder
import java.io.File

/**
 * Finds the local copy of a file the media viewer opens: the downloaded copy (filesPath/originKey)
 * when there is one, else the file is fetched from the nodes into the repository's cache.
 */
class MediaFileResolver(
    val repository: FileRepository,
    val fileManager: FileManager,
    val sharedLinksService: SharedLinkHolder,
) {
    suspend fun resolve(key: String): Uri {
        val local = File(fileManager.filesPath, key)
        if (local.exists()) return Uri.fromFile(local)
        // A missing entry and one that is not Content both end here, before any fetch starts.
        val item = repository.getByOriginKey(key) as? Content ?: throw NoSuchElementException("no file $key")
        val full = ContentFull(item.originKey, item.dirKey, item.name, item.ext, item.timeUpload, item.movedTime,
            item.sizeFile, item.mode, null, null, "", 0, emptyList())
        // The empty progress callback means the caller sees only the finished file.
        return Uri.fromFile(repository.getCoroutine(full) { })
    }
}
