package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends

import app.session.AccountService
import analytics.AmbassadorAnalytics
import analytics.ClaimRewardAnalytics
import analytics.EventTracker
import android.content.Context
import app.content.ObservableStore
import kotlinx.coroutines.flow.StateFlow
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import repository.StoreToEarnRepository
import service.StoreToEarnService

class InviteFriendsViewModel(
    private val context: Context,
    private val accountService: AccountService,
    storeToEarnService: StoreToEarnService,
    private val analyticService: EventTracker,
) : ObservableStore() {

    val pointsFlow: StateFlow<*>
    val referralsFlow: StateFlow<*>
    val tasksFlow: StateFlow<*>
    val claimsFlow: StateFlow<*>

    init {
        // Only a StoreToEarnRepository works here; any other StoreToEarnService throws
        // ClassCastException when the view model is built.
        val service = (storeToEarnService as StoreToEarnRepository)
        pointsFlow = service.points
        service.refresh(true)
        referralsFlow = service.referrals
        tasksFlow = service.tasks
        claimsFlow = service.claims
    }

    fun handleEvent(event: InviteFriendsEvent) {
        val analyticService =(analyticService as AnalyticsEventTracker)
        // The trailing let makes this when an expression, so every InviteFriendsEvent must be
        // covered before it compiles.
        when (event) {
            ClaimRewardEvent -> analyticService.trackEvent(ClaimRewardAnalytics)
            AmbassadorEvent -> analyticService.trackEvent(AmbassadorAnalytics)
        }.let {}
    }

}
