package app.data.db

import c1.BuildContinuation
import coroutines.flow.v_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import file.ops.JsonConverters
import app.support2.o_2
import app.sharedlink.SyncState

class ContentDao(val database: v_2) {
    val converters: JsonConverters = JsonConverters(22)

    /**
     * Mode 0 binds content_new rows, and mode 1 binds auto_backup_settings rows.
     */
    val contentInsertAdapter: RowInsertAdapter = RowInsertAdapter(this, 0)

    val autoBackupSettingsInsertAdapter: RowInsertAdapter = RowInsertAdapter(this, 1)

    companion object {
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
     * Sets is_deleted and moved_time for all rows whose origin_key is in keys. For 3 keys the
     * clause becomes `IN (?,?,?)`, with the keys bound after the two SET values.
     */
    fun markDeleted(keys: ArrayList<String>, isDeleted: Boolean, movedTime: Long, continuation: hi.j): Any? {
        val builder = StringBuilder("UPDATE content_new SET is_deleted = ?, moved_time = ? WHERE origin_key IN (")
        // One placeholder per key in the IN clause
        ci.i0_2.E(keys.size, builder)
        val sql = builder.append(")").toString()
        val query = MarkDeletedQuery(sql, isDeleted, movedTime, keys)
        val result = o_2.l0(database, continuation, query, false, true)
        // Suspending-call convention: the suspension marker is passed up unchanged, and completion
        // yields Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun moveToDirectory(keys: List<String>, dirKey: String, movedTime: Long, continuation: hi.c_2): Any? {
        // Moves every listed row to dirKey and stamps moved_time, binding values in the same order
        // as markDeleted.
        val builder = StringBuilder("UPDATE content_new SET dirKey = ?, moved_time = ? WHERE origin_key IN (")
        // One placeholder per key in the IN clause
        ci.i0_2.E(keys.size, builder)
        val sql = builder.append(")").toString()
        val query = BuildContinuation(sql, dirKey, movedTime, keys, 2)
        val result = o_2.l0(database, continuation, query, false, true)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
