/*
 * Carries one loaded snapshot of the journey screen as an immutable data class that implements
 * MyJourneyState.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey

import app.beta.BetaAchievementPopup
import app.beta.BetaUserStatusData

internal data class MyJourneyLoadedState(
    val isLoading: Boolean,
    val data: BetaUserStatusData,
    val storageEvviTorOnboardingShowed: Boolean,
    val betaAchievementPopups: List<BetaAchievementPopup>,
    val userAddress: String
) : MyJourneyState {
    /**
     * Replaces the generated class name with a Loaded( prefix while still listing every property,
     * userAddress included.
     */
    override fun toString(): String =
        "Loaded(isLoading=$isLoading, data=$data, storageEvviTorOnboardingShowed=$storageEvviTorOnboardingShowed, betaAchievementPopups=$betaAchievementPopups, userAddress=$userAddress)"
}
