/*
 * Immutable record for one stored file or folder entry, carrying flags, times, size and pool id;
 * the last five fields have defaults, so callers may omit hashes, uri, sync state, error time and
 * parity shards.
 */
package app.sharedlink

data class ContentDB(
    val originKey: String,
    val dirKey: String,
    val seed: String,
    val name: String,
    val ext: String,
    val isFolder: Boolean,
    val isVisible: Boolean,
    val isDeleted: Boolean,
    val isShared: Boolean,
    val isImported: Boolean,
    val isAutoBackup: Boolean,
    val isEmpty1: Boolean,
    val isEmpty2: Boolean,
    val timeUpload: Long,
    val sizeFile: Long,
    val movedTime: Long,
    val poolId: Int,
    val hashes: List<*> = emptyList<Any>(),
    val uri: String? = null,
    val syncState: SyncState? = null,
    val errorTime: Long? = null,
    val parityShards: Int? = null,
)
