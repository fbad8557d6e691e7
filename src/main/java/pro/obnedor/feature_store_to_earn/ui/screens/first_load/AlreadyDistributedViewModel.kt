/*
 * Exposes two amounts for the first-load screen and records analytics for its taps. Two coroutines
 * started in init each collect one repository flow, rewards or progress. Each emission is
 * converted through the repository into distributedAmount or pendingAmount. onEvent maps each
 * handled FirstLoadEvent to one analytics event and changes no state.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import analytics.OpenedBoosts as BoostTapped
import analytics.ClaimOpened as ClaimTapped
import app.events.EmptyEvent
import analytics.OpenedInviteFriends as InviteFriendsTapped
import app.session.AccountService
import app.state.StateHolder
import store.StoreRepository as StoreToEarnServiceImpl
import store.StoreRepository as StoreToEarnService
import app.transfer3.FileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

class AlreadyDistributedViewModel(
    private val accountService: AccountService,
    fileRepository: FileRepository,
    private val storeAndEarnService: StoreToEarnService,
    private val sessionStore: StateHolder,
    private val context: Context,
    private val analyticService: EmptyEvent
) : ObservableStore() {

    /**
     * StoreToEarnServiceImpl and StoreToEarnService are both aliases of store.StoreRepository, so
     * these casts change nothing and always succeed.
     */
    private val _walletState = (storeAndEarnService as StoreToEarnServiceImpl).walletState
    /**
     * Both amounts read 0.0 until their flow's first emission; only the collectors in init write
     * them, and the UI sees only the read-only views.
     */
    private val _distributedAmount = MutableStateFlow(0.0)
    val distributedAmount = _distributedAmount.asStateFlow()

    private val _pendingAmount = MutableStateFlow(0.0)
    val pendingAmount = _pendingAmount.asStateFlow()

    private val _rewardFlow = fileRepository.statusFlow
    private val _statusReferal = (storeAndEarnService as StoreToEarnServiceImpl).referralStatus
    private val _claimFlow = (storeAndEarnService as StoreToEarnServiceImpl).claimStatus
    private val _distributedFlow = (storeAndEarnService as StoreToEarnServiceImpl).data

    init {
        // Runs in viewModelScope, so collection stops when the view model is cleared; each new
        // rewards value replaces the previous amount.
        viewModelScope.launch {
            storeAndEarnService.rewards.collect { account ->
                _distributedAmount.value = storeAndEarnService.getDistributedAmount(account)
            }
        }

        viewModelScope.launch {
            storeAndEarnService.progress.collect { balance ->
                _pendingAmount.value = storeAndEarnService.getPendingAmount(balance)
            }
        }

    }

    /**
     * Each branch casts analyticService, so the instance passed to the constructor has to be an
     * AnalyticsEventTracker, otherwise the cast throws ClassCastException.
     */
    fun onEvent(event: FirstLoadEvent) {
        when (event) {

            is FirstLoadEvent.Boost ->
                (analyticService as AnalyticsEventTracker).trackEvent(
                    event = BoostTapped
                )

            is FirstLoadEvent.Claim ->
                (analyticService as AnalyticsEventTracker).trackEvent(
                    event = ClaimTapped
                )

            is FirstLoadEvent.InviteFriends ->
                (analyticService as AnalyticsEventTracker).trackEvent(
                    event = InviteFriendsTapped
                )
        }
    }
}
