package app.transfer3

import app.data.db.ContentDao
import app.sharedlink.ContentRecordLight
import app.sharedlink.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toDomainContents
import model.Content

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

    suspend fun deleteByIds(ids: List<String>) {
        dao.deleteByIds(ids)
    }


    /**
     * Переносит записи [keys] в папку [dirKey], передавая текущее системное время (в мс).
     */
    suspend fun saveWithTimestamp(dirKey: String, keys: List<String>) {
        // The time is read once, so every moved record gets the same timestamp.
        val currentTime = System.currentTimeMillis()
        dao.moveToDirectory(keys, dirKey, currentTime)
    }
}
