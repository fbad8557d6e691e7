/*
 * Builds the My Journey screen state from network service flows and the onboarding flag, and turns
 * screen events into analytics, reloads, onboarding dismissal, popup removal or link sharing.
 * Achievement loading starts when uiState is set up. Status loading starts once the combined flow
 * is collected, which is immediate because sharing is eager.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey

import app.events.EmptyEvent as AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import billing.MelraZoService
import app.content.ObservableStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.SharingStarted
import app.account.AppServices
import analytics.AnalyticsTracker
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.ui.education.ViewModelCoroutine
import app.session.AccountService
import sharing.shareText
import toast.ErrorToastPresenter
import app.beta.BetaAchievementPopup
import app.beta.BetaUserStatusData
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyStateCollector as MyJourneyStateMapper

class StorageBetaMyJourneyViewModel(
    defaultDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val analyticService: AnalyticService,
    private val accountService: AccountService,
    private val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
) : ObservableStore() {

    /**
     * Starts from the stored flag. DismissAllEvent sets it to true, so the combined state changes
     * without waiting for storage to be read again.
     */
    private val onboardingShown = MutableStateFlow(accountService.hasShowedOnBoarding(ONBOARDING_KEY))
    @JvmField val userId = accountService.credentials.address

    init {
        viewModelScope.launch(block = ViewModelCoroutine(this, null, 18))
    }

    /**
     * melraZoService must be an AppServices, or this cast throws while the view model is being
     * built; onEvent repeats the same cast. MyJourneyStateCollector receives the five latest
     * values in the listed order, and uiState holds MyJourneyLoading until the first combined
     * value arrives.
     */
    val uiState = (melraZoService as AppServices).networkService.run {
        startLoadingAchievements()
        (
            combine(
                userStatus.onStart { startLoadingStatus() },
                achievementsLoading,
                achievementsError,
                onboardingShown,
                notifications,
                MyJourneyStateMapper(this@StorageBetaMyJourneyViewModel, null) as suspend (BetaUserStatusData?, Boolean, Throwable?, Boolean, List<BetaAchievementPopup>) -> MyJourneyState?,
            )
        )
            .flowOn(defaultDispatcher + errorHandler)
            .stateIn(viewModelScope, SharingStarted.Eagerly, MyJourneyLoading)
    }

    /**
     * Each event type maps to exactly one action. ErrorState restarts achievement loading, which
     * acts as a retry. An OnCopyLink with a null link does nothing.
     */
    fun onEvent(event: MyJourneyEvent) {
        when (event) {
            is OnAnalyticEvent -> (analyticService as AnalyticsTracker).trackEvent(event.analytic)
            is ErrorState -> (melraZoService as AppServices).networkService.startLoadingAchievements()
            is DismissAllEvent -> {
                // The flag is persisted first and then mirrored in onboardingShown, which pushes
                // the change through the combined flow.
                accountService.addShowedOnBoarding(ONBOARDING_KEY)
                onboardingShown.value = true
            }

            is OnDismissPopup -> (melraZoService as AppServices).networkService.removeNotification(event.popupId)
            is OnCopyLink -> event.link?.let { shareText(context, it, toastService) }
        }
    }

    companion object {
        /**
         * Changing this string makes hasShowedOnBoarding and addShowedOnBoarding use a different
         * key from before.
         */
        private const val ONBOARDING_KEY = "storage beta journey onboarding showed"
    }
}
