/*
 * Holds the lists and counters that the analytics view model reads. `load` fills only
 * `fsInfoList`. The other lists keep their empty defaults unless something assigns these public
 * vars.
 */
package pro.obnedor.feature.profile.ui.screens.analytics

import fsinfo.FsInfoCacheUseCase
import kotlinx.coroutines.coroutineScope

class AnalyticsDataHolder(
    val fsInfoCacheUseCase: FsInfoCacheUseCase
) {

    var fsInfoList: List<FsInfoModel> = emptyList()
    var replicationList: List<FsInfoModel> = emptyList()
    val totalCountState = VersionState(0)
    val replicationCountState: VersionState = VersionState(0)
    var versionList: List<ContractVersionModel> = emptyList()

    // Refreshes the cached lists from the file system info cache.
    suspend fun load() {
        coroutineScope {
            // Replaces the whole list reference rather than editing the old list.
            fsInfoList = fsInfoCacheUseCase()
        }
    }
}
