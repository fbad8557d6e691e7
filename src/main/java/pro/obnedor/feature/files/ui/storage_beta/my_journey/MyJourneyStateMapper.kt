package pro.obnedor.feature.files.ui.storage_beta.my_journey

import app.beta.BetaAchievementPopup
import app.beta.BetaAchievementsData
import app.beta.BetaUserStatusData

/**
 * Builds the journey's state: loaded once the user's beta status is known (the achievements'
 * loading flag, the onboarding flag and the popups to show), an error state until then.
 */
internal fun MyJourneyStateMapper(viewModel: StorageBetaMyJourneyViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?):
    suspend (BetaUserStatusData?, Boolean, BetaAchievementsData?, Boolean, List<BetaAchievementPopup>) -> MyJourneyState =
    { status, loading, _, onboardingShown, popups ->
        if (status == null) ErrorState(loading)
        else MyJourneyLoadedState(loading, status, onboardingShown, popups, viewModel.userId)
    }
