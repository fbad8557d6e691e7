/*
 * Carries one row of the file system info. FsFile names the file, and FsInfoModel adds the totals,
 * per-level counts and shares, reading originKey through the file.
 */
package pro.obnedor.feature.profile.ui.screens.analytics

/** A stored file as the file system info names it. */
data class FsFile(
    val originKey: String,
    val name: String,
    val size: Long,
)

/**
 * One row of the file system info: a file (or the account's total) with its parts counted per
 * replication level, and each level's share of all parts.
 */
data class FsInfoModel(
    val file: FsFile,
    val totalSize: Long,
    val replicatedParts: List<Long>,
    val percentageChunks: List<Float>,
) {
    fun originKey(): String = file.originKey
}
