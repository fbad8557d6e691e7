/*
 * Reads all stored records and, for those in UPLOAD_ERROR state, returns triples of the domain
 * content, its uri and its error time.
 */
package app.transfer3

import app.sharedlink.SyncState
import app.support2.toDomainContent

class UploadErrorFilter(
    private val syncer: SyncRepository
) {

    /** Список записей с ошибкой */
    suspend fun errorEntries() =
        syncer.fsLocalDataSource.loadAll()
            .filter { it.syncState == SyncState.UPLOAD_ERROR }
            .map { rec ->
                Triple(
                    rec.toDomainContent(),
                    rec.uri,
                    rec.errorTime
                )
            }
}
