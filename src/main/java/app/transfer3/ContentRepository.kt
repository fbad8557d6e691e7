package app.transfer3

import app.data.db.ContentDao
import app.sharedlink.ContentDBLight as ContentRecordLight
import app.sharedlink.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.support2.toDomainContents
import app.content.Content
import app.sharedlink.ContentDB
import kotlinx.coroutines.flow.first

class ContentRepository(
    val dao: ContentDao
) {

    /**
     * time is passed on unchanged, so null reaches the DAO as null.
     */
    suspend fun updateState(key: String, state: SyncState, time: Long?) {
        dao.updateState(state, time, key)
    }

    /**
     * Передаёт ключи записей [keys] и ключи, сгруппированные по папкам [keysByDir],
     * в DAO. Операция выполняется в транзакции.
     */
    suspend fun upsertAll(keys: List<String>, keysByDir: Map<String, List<String>>) {
        dao.upsertAll(keys, keysByDir)
    }

    /** Загружает все записи одним вызовом. */
    suspend fun loadAll(): List<ContentRecordLight> {
        return dao.loadAll()
    }

    fun observeByDir(dirKey: String): Flow<List<ContentRecordLight>> {
        return dao.observeByDir(dirKey)

    }

    fun observeAll(): Flow<List<Content>> {
        // Every emission from the DAO is mapped again to domain objects.
        return dao.observeAll().map { it.toDomainContents() }
    }

    suspend fun insertAll(records: List<ContentDB>) {
        dao.insertAll(records)
    }


    /**
     * Переносит записи [keys] в папку [dirKey], передавая текущее системное время (в мс).
     */
    suspend fun saveWithTimestamp(dirKey: String, keys: List<String>) {
        // The time is read once, so every moved record gets the same timestamp.
        val currentTime = System.currentTimeMillis()
        dao.moveToDirectory(keys, dirKey, currentTime)
    }

    /** The stored rows of the folder dirKey, read once. */
    suspend fun getFilesInDirectory(dirKey: String): List<ContentRecordLight> = observeByDir(dirKey).first()

    /** Drops the rows whose upload is in one of states. */
    suspend fun clearUploadingContent(states: List<SyncState>) {
        dao.deleteBySyncState(states)
    }

    /** Storage the stored files take, in MB (10^6 bytes), again at each change. */
    fun usedStorageFlow(): Flow<Long> = dao.observeAll().map { rows -> rows.sumOf { it.sizeFile } / 1_000_000 }

    /** After an upload: the row's part hashes, parity parts, pool and state. */
    suspend fun updateStateAndHashes(hashes: List<String>, parityShards: Int, poolId: Int, key: String, state: SyncState) {
        dao.updateStateAndHashes(hashes, parityShards, poolId, key, state)
    }

    /** Drops every stored row (the account's file system is read again after a reset). */
    suspend fun reset() {
        dao.deleteAll()
    }
}
