/*
 * Keeps the cache use case together with the last mapped totals and files, which the view model
 * fills and then reads.
 */
package pro.obnedor.feature.profile.ui.screens.replications

import fsinfo.FsInfoCacheUseCase

class ReplicationsDataSource(
    val fsInfoCacheUseCase: FsInfoCacheUseCase,
) {
    var cachedTotals: List<TotalFileState> = emptyList()

    var cachedFiles: List<FileState> = emptyList()
}
