/*
 * Bundles what the stage screens read: the profile from ProfileService, plus the stage and key
 * flows the caller hands in. This class only passes those flows through and never loads them.
 */
package billing

import app.melrazo.KeysData
import app.melrazo.MelraZoData
import app.melrazo.NodeLevel
import kotlinx.coroutines.flow.StateFlow
import profile.ProfileService

/** The store's view of the node: its profile, the stages it can buy and the keys they need. */
class StageRepository(
    private val profileService: ProfileService,
    val stages: StateFlow<List<NodeLevel>?>,
    val keysData: StateFlow<KeysData?>,
) {
    /**
     * A getter, so every read returns the service's profile flow rather than a copy taken at
     * construction.
     */
    val nodeData: StateFlow<MelraZoData?> get() = profileService.profile

    /** Loads the node's profile again. */
    fun refresh() = profileService.refresh()
}
