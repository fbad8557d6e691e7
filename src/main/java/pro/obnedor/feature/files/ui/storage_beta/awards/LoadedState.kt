/*
 * One AwardsState variant: loaded achievements data paired with a flag saying whether tasks are
 * still loading.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards

import app.beta.BetaAchievementsData

public data class LoadedState(
    val isLoading: Boolean,
    val data: BetaAchievementsData,
) : AwardsState {
    override fun toString(): String = "Loaded(isLoading=$isLoading, data=$data)"
}
