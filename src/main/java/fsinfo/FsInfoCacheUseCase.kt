/*
 * Builds the analytics rows from the local content table. getFiles takes one snapshot of the DAO's
 * flow, keeps live files and makes one row per file. getTotals reads that snapshot again and folds
 * the rows into a single account row. invoke is getFiles under the operator name.
 */
package fsinfo

import app.core2.GlobalsHolder
import app.data.db.ContentDao
import app.session.AccountService
import kotlinx.coroutines.flow.first
import pro.obnedor.feature.profile.ui.screens.analytics.FsFile
import pro.obnedor.feature.profile.ui.screens.analytics.FsInfoModel

/**
 * The file system info of the account's stored files (DI id 34): the analytics and replications
 * screens read it. The local table knows each stored part once (its hashes); it holds no count of
 * the nodes that keep a copy, so every part stands at the first replication level.
 */
class FsInfoCacheUseCase(
    val storageDao: ContentDao,
    val accountService: AccountService,
    val networkManager: GlobalsHolder,
) {
    /** The analytics screen's list: one row per stored file. */
    suspend operator fun invoke(): List<FsInfoModel> = getFiles()

    /** Stored files (no folders, nothing in the trash), with their parts. */
    suspend fun getFiles(): List<FsInfoModel> =
        storageDao.observeAll().first()
            .filter { !it.isFolder && !it.isDeleted }
            .map { row ->
                val parts = row.hashes.size.toLong()
                // Each row holds one replication level. A file with 3 hashes gives replicatedParts
                // [3] and percentageChunks [1.0]; a file with no hashes gives [0] and an empty
                // list.
                FsInfoModel(
                    file = FsFile(row.originKey, row.name, row.sizeFile),
                    totalSize = row.sizeFile,
                    replicatedParts = listOf(parts),
                    percentageChunks = if (parts > 0) listOf(1f) else emptyList(),
                )
            }

    /** One summary row over all stored files, keyed by the account's address. */
    suspend fun getTotals(): List<FsInfoModel> {
        // first() suspends until the DAO's flow emits, so each call reads the table afresh rather
        // than caching.
        val files = getFiles()
        // Each row holds one entry, so this adds the part counts: rows with 3 and 2 parts give 5.
        val parts = files.sumOf { it.replicatedParts.sum() }
        // The summary is keyed by the account address with an empty name. With no files, size and
        // parts are 0 and percentageChunks is empty.
        return listOf(
            FsInfoModel(
                file = FsFile(accountService.credentials.address, "", files.sumOf { it.totalSize }),
                totalSize = files.sumOf { it.totalSize },
                replicatedParts = listOf(parts),
                percentageChunks = if (parts > 0) listOf(1f) else emptyList(),
            )
        )
    }
}
