/*
 * Looks up stored content by the given name. findContent loads one full record by key and maps it
 * to a Content with its permissions and an action state derived from its sync state.
 * searchContents passes a pattern search to the DAO.
 */
package app.transfer3

import app.sharedlink.SyncState
import mapper.toDomainContents
import model.Content
import model.ContentUploadProgress
import pro.obnedor.core.domain.model.ContentActionDownloading
import pro.obnedor.core.domain.model.ContentActionError
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core.domain.model.ContentActionWaiting
import pro.obnedor.core.domain.model.ContentMode

class ContentLookup(
    private val syncer: SyncRepository,
    private val name: String,
) {

    suspend fun findContent(): Content? {
        // Returns null when no record has this key.
        val record = syncer.localDataSource.dao.loadFullByKey(name) ?: return null
        val mode = ContentMode(
            record.canRead, record.canWrite, record.canDelete, record.canShare,
            record.canRename, record.canMove, record.canDownload, record.canCopy
        )
        // Only four sync states map to an action, and any other state leaves the state null. An
        // uploading record always starts at progress 0.0 here.
        val state: ContentActionState? = when (record.syncState) {
            SyncState.WAITING -> ContentActionWaiting
            SyncState.UPLOAD_ERROR -> ContentActionError
            SyncState.UPLOADING -> ContentUploadProgress(0.0)
            SyncState.DOWNLOADING -> ContentActionDownloading
            else -> null
        }
        return Content(
            record.originKey,
            record.dirKey,
            record.name,
            record.extension,
            record.size,
            record.updatedAt,
            record.createdAt,
            mode,
            state,
            hash = record.hash,
            version = record.version,
            chunks = record.chunks,
            encryptedSize = record.encryptedSize,
        )
    }

    suspend fun searchContents(): List<Content> {
        // The name is wrapped in % on both sides, so abc is passed as %abc%.
        return syncer.localDataSource.dao.search("%$name%").toDomainContents()
    }
}
