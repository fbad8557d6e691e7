/*
 * Reads and writes two SQLite tables, content_new and auto_backup_settings, through a Room
 * database handle. Writes go through performSuspending as read-write transactions, and one-shot
 * reads as read-only calls without a transaction, each on a connection the library supplies. The
 * observe methods return Flows from createFlow that run their query again whenever content_new
 * changes. Statements over many keys build an IN list with one placeholder per key, and
 * executeForKeys binds any leading values before the keys. Sync states are stored as their
 * constant names through the companion's two functions, and hash lists are stored as JSON through
 * the shared converters; both insert adapters also use these.
 */
package app.data.db

import c1.BuildContinuation
import androidx.room.RoomDatabase as v_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import pro.obnedor.core_database.data.TypeConverters as JsonConverters
import androidx.room.util.appendPlaceholders
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.sharedlink.AutoBackupSettingsDB
import app.sharedlink.ContentDB
import app.sharedlink.ContentDBLight
import kotlinx.coroutines.flow.Flow
import app.sharedlink.SyncState

class ContentDao(val database: v_2) {
    /**
     * One converter instance shared by both insert adapters and updateStateAndHashes, so list
     * columns are always written with the same Gson.
     */
    val converters: JsonConverters = JsonConverters()

    /**
     * Mode 0 makes the adapter bind all 22 content_new columns; insertAll uses it.
     */
    val contentInsertAdapter: RowInsertAdapter = RowInsertAdapter(this, 0)

    /**
     * Mode 1 selects the auto_backup_settings branch of RowInsertAdapter; saveSettings uses it.
     */
    val autoBackupSettingsInsertAdapter: RowInsertAdapter = RowInsertAdapter(this, 1)

    companion object {
        // The when has no else, so adding a SyncState constant fails to compile here until it is
        // mapped. fromStringTo then needs the matching branch too, or its else throws for the new
        // name.
        @JvmStatic
        fun uploadStateToString(value: SyncState): String {
            return when (value) {
                SyncState.UPLOAD_NOT_STARTED -> "UPLOAD_NOT_STARTED"
                SyncState.UPLOAD_STARTED -> "UPLOAD_STARTED"
                SyncState.UPLOAD_ERROR -> "UPLOAD_ERROR"
                SyncState.UPLOADED_NOT_SYNCED -> "UPLOADED_NOT_SYNCED"
                SyncState.SYNCED_NOT_VERIFIED -> "SYNCED_NOT_VERIFIED"
            }
        }

        // Matching is exact and case-sensitive, so "uploaded" or an empty string throws
        // IllegalArgumentException instead of giving a default state.
        @JvmStatic
        fun fromStringTo(value: String): SyncState {
            return when(value) {
                "UPLOAD_NOT_STARTED" -> SyncState.UPLOAD_NOT_STARTED
                "UPLOAD_STARTED" -> SyncState.UPLOAD_STARTED
                "UPLOAD_ERROR" -> SyncState.UPLOAD_ERROR
                "UPLOADED_NOT_SYNCED" -> SyncState.UPLOADED_NOT_SYNCED
                "SYNCED_NOT_VERIFIED" -> SyncState.SYNCED_NOT_VERIFIED
                else -> throw IllegalArgumentException("Can't convert value to " +
                        "enum, unknown value: $value")
            }
        }
    }

    /**
     * Sets is_deleted and moved_time on every row whose origin_key is in keys. Example: keys
     * ["a","b"] gives "... WHERE origin_key IN (?,?)"; the flag and the time take the first two
     * placeholders and the keys take the rest.
     */
    suspend fun markDeleted(keys: ArrayList<String>, isDeleted: Boolean, movedTime: Long): Any? {
        val builder = StringBuilder("UPDATE content_new SET is_deleted = ?, moved_time = ? WHERE origin_key IN (")
        // One placeholder per key in the IN clause
        appendPlaceholders(builder, keys.size)
        val sql = builder.append(")").toString()
        val query = BindAndExecuteFunction(sql, isDeleted, movedTime, keys)
        // isReadOnly false and inTransaction true: the update runs as a write inside a
        // transaction.
        val result = performSuspending(database, false, true, query)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Same IN-list pattern as markDeleted, with dirKey in the first placeholder; the SQL and its
     * values are handed to BuildContinuation.
     */
    suspend fun moveToDirectory(keys: List<String>, dirKey: String, movedTime: Long): Any? {
        val builder = StringBuilder("UPDATE content_new SET dirKey = ?, moved_time = ? WHERE origin_key IN (")
        // One placeholder per key in the IN clause
        appendPlaceholders(builder, keys.size)
        val sql = builder.append(")").toString()
        val query = BuildContinuation(sql, dirKey, movedTime, keys, 2)
        val result = performSuspending(database, false, true, query)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
    // The reads callers make on the DAO. Each runs one of the generated query bodies in
    // ContentQuery (by key, by folder, settings, name search) or ContentQueryFunction (all rows).

    suspend fun loadFullByKey(key: String): ContentDB? =
        performSuspending(database, true, false, ContentQuery(key, this, 0)) as ContentDB?

    suspend fun loadByKey(key: String): ContentDBLight? =
        performSuspending(database, true, false, ContentQuery(key, this, 2)) as ContentDBLight?

    suspend fun loadSettings(address: String): AutoBackupSettingsDB? =
        performSuspending(database, true, false, ContentQuery(address, this, 3)) as AutoBackupSettingsDB?

    @Suppress("UNCHECKED_CAST")
    fun observeByDir(dirKey: String): Flow<List<ContentDBLight>> =
        createFlow(database, false, arrayOf("content_new"), ContentQuery(dirKey, this, 1)) as Flow<List<ContentDBLight>>

    /**
     * Like observeByDir, this Flow emits again after each change to content_new; it runs
     * ContentQuery's mode 5 body.
     */
    @Suppress("UNCHECKED_CAST")
    fun getRootChildren(dirKey: String): Flow<List<ContentDBLight>> =
        createFlow(database, false, arrayOf("content_new"), ContentQuery(dirKey, this, 5)) as Flow<List<ContentDBLight>>

    /** pattern is a LIKE pattern; deleted rows are left out. */
    @Suppress("UNCHECKED_CAST")
    suspend fun search(pattern: String): List<ContentDBLight> =
        performSuspending(database, true, false, ContentQuery(pattern, this, -1)) as List<ContentDBLight>

    /**
     * Reads every row once in the light form; observeAll is the live counterpart and returns full
     * rows.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAll(): List<ContentDBLight> =
        performSuspending(database, true, false, ContentQueryFunction(this, 3)) as List<ContentDBLight>

    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<ContentDB>> =
        createFlow(database, false, arrayOf("content_new"), ContentQueryFunction(this, 0)) as Flow<List<ContentDB>>

    // Writes of the sync repository (app.transfer3.ContentRepository).

    /** Sets sync_state and error_time of one row; a null time is stored as NULL. */
    suspend fun updateState(state: SyncState, time: Long?, key: String) {
        // Binds are 1-based and follow the placeholder order. The finally closes the statement
        // even when step throws, and that exception leaves the transaction uncommitted.
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            val statement = connection.prepare("UPDATE content_new SET sync_state = ?, error_time = ? WHERE origin_key = ?")
            try {
                statement.bindText(1, uploadStateToString(state))
                if (time == null) statement.bindNull(2) else statement.bindLong(2, time)
                statement.bindText(3, key)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Stores the auto-backup settings of their address, replacing the address's earlier row. */
    suspend fun saveSettings(settings: AutoBackupSettingsDB) {
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            autoBackupSettingsInsertAdapter.insert(connection, settings)
        }
    }

    /** Inserts the rows, replacing stored rows with the same origin_key. */
    suspend fun insertAll(records: List<ContentDB>) {
        // An empty list inserts nothing. All records are written in one transaction, so a failure
        // on any of them leaves none stored.
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            contentInsertAdapter.insert(connection, records)
        }
    }

    /**
     * In one transaction: deletes the rows of keys, then moves the rows listed under each folder
     * key of keysByDir into that folder.
     */
    suspend fun upsertAll(keys: List<String>, keysByDir: Map<String, List<String>>) {
        // The deletes run before the moves, in the same transaction. A key that is both deleted
        // and listed under a folder is already gone when its move runs, so the move changes
        // nothing for it. executeForKeys skips an empty keys list or an empty child list.
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            executeForKeys(connection, "DELETE FROM content_new WHERE origin_key IN (", emptyList(), keys)
            for ((dirKey, children) in keysByDir) {
                // Example: ("d1", ["a","b"]) prepares "UPDATE content_new SET dirKey = ? WHERE
                // origin_key IN (?,?)" and binds "d1", "a", "b" in that order.
                executeForKeys(connection, "UPDATE content_new SET dirKey = ? WHERE origin_key IN (", listOf(dirKey), children)
            }
        }
    }

    /** Deletes every row whose sync_state is one of states. */
    suspend fun deleteBySyncState(states: List<SyncState>) {
        // States are matched by their stored name, so rows whose sync_state is NULL never match;
        // an empty list deletes nothing.
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            executeForKeys(connection, "DELETE FROM content_new WHERE sync_state IN (", emptyList(), states.map { uploadStateToString(it) })
        }
    }

    /** After an upload: the row's part hashes (JSON), parity parts, pool and sync state. */
    suspend fun updateStateAndHashes(hashes: List<String>, parityShards: Int, poolId: Int, key: String, state: SyncState) {
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            val statement = connection.prepare("UPDATE content_new SET hashes = ?, parity_shards = ?, pool_id = ?, sync_state = ? WHERE origin_key = ?")
            try {
                // Serialised with the shared converters' Gson, the same JSON form RowInsertAdapter
                // writes for hashes.
                statement.bindText(1, converters.gson.toJson(hashes))
                // The Int is widened because the statement binds integers as Long.
                statement.bindLong(2, parityShards.toLong())
                statement.bindLong(3, poolId.toLong())
                statement.bindText(4, uploadStateToString(state))
                statement.bindText(5, key)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Deletes every row. */
    suspend fun deleteAll() {
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            val statement = connection.prepare("DELETE FROM content_new")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Prepares prefix plus one placeholder per key and a closing parenthesis, binds the values and
     * then the keys as text, and steps once. Returns without preparing anything when keys is
     * empty. The number of placeholders in prefix must equal values.size.
     */
    private fun executeForKeys(connection: androidx.sqlite.SQLiteConnection, prefix: String, values: List<String>, keys: List<String>) {
        if (keys.isEmpty()) return
        val builder = StringBuilder(prefix)
        appendPlaceholders(builder, keys.size)
        val statement = connection.prepare(builder.append(")").toString())
        try {
            var index = 1
            // values come first because, in both prefixes used here, their placeholders come
            // before the IN list.
            for (value in values + keys) statement.bindText(index++, value)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
