package app.transfer3

import app.sharedlink.SyncState
import mapper.toDomainContent

class UploadErrorFilter(
    private val syncer: SyncRepository
) {

    /** Список записей с ошибкой */
    suspend fun errorEntries() =
        syncer.localDataSource.loadAll()
            .filter { it.syncState == SyncState.UPLOAD_ERROR }
            .map { rec ->
                Triple(
                    rec.toDomainContent(),
                    rec.uri,
                    rec.errorTime
                )
            }

    /** Первая запись для текущей версии файловой системы */
    suspend fun currentState() =
        syncer.localDataSource.dao.loadByFsVersion(
            syncer.accountService.getCredentials().fsVersion
        ).firstOrNull()
}
