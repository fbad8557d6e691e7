package pro.obnedor.feature_store_to_earn.ui.screens.first_load

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.events.BoostTapped
import app.events.ClaimTapped
import app.events.EmptyEvent
import app.events.InviteFriendsTapped
import app.session.AccountService
import app.session.AccountServiceImpl
import app.state.StateHolder
import app.storage.StoreToEarnServiceImpl
import app.store.StoreToEarnService
import app.transfer3.FileRepository
import app.transfer3.FileRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

/**
 * Turns account and balance streams into distributed and pending amounts; onEvent only forwards
 * taps to analytics.
 */
class AlreadyDistributedViewModel(
    private val accountService: AccountService,
    fileRepository: FileRepository,
    private val storeAndEarnService: StoreToEarnService,
    private val sessionStore: StateHolder,
    private val context: Context,
    private val analyticService: EmptyEvent
) : ObservableStore() {

    /**
     * These casts run during construction, so the injected services must be the Impl classes or
     * creating the view model throws.
     */
    private val _walletState = (storeAndEarnService as StoreToEarnServiceImpl).walletState
    /**
     * Both amounts read 0.0 until the first account or balance emission.
     */
    private val _distributedAmount = MutableStateFlow(0.0)
    val distributedAmount = _distributedAmount.asStateFlow()

    private val _pendingAmount = MutableStateFlow(0.0)
    val pendingAmount = _pendingAmount.asStateFlow()

    private val _rewardFlow = (fileRepository as FileRepositoryImpl).cacheSource.observe()
    private val _statusReferal = (storeAndEarnService as StoreToEarnServiceImpl).referralStatus
    private val _claimFlow = (storeAndEarnService as StoreToEarnServiceImpl).claimStatus
    private val _distributedFlow = (storeAndEarnService as StoreToEarnServiceImpl).data

    init {
        // collect suspends for the life of its flow, so each stream needs its own coroutine or the
        // second would never start.
        viewModelScope.launch {
            (accountService as AccountServiceImpl).accountState.collect { account ->
                _distributedAmount.value = storeAndEarnService.getDistributedAmount(account)
            }
        }

        viewModelScope.launch {
            (accountService as AccountServiceImpl).balanceState.collect { balance ->
                _pendingAmount.value = storeAndEarnService.getPendingAmount(balance)
            }
        }

    }

    /**
     * Each event maps to exactly one tracking event; analyticService must be an
     * AnalyticsEventTracker, or the cast throws on the first tap.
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
