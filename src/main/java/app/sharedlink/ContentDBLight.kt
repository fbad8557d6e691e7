/*
 * Reduced file or folder record without seed, poolId, hashes and parityShards; its nullable
 * syncState, uri and errorTime have no defaults, so every field must be passed.
 */
package app.sharedlink

data class ContentDBLight(
    val originKey: String,
    val dirKey: String,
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
    val syncState: SyncState?,
    val uri: String?,
    val errorTime: Long?,
)
