/*
 * Backs the invite-friends screen. At construction it takes the points, referrals, tasks and
 * claims state flows from the store repository and asks the repository to refresh, so the screen
 * can collect them at once. Screen events come back through handleEvent, which turns two of them
 * into analytics events.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends

import app.session.AccountService
import analytics.OpenedBecameAmbassador as AmbassadorAnalytics
import analytics.ClaimOpened as ClaimRewardAnalytics
import analytics.AnalyticsTracker as EventTracker
import android.content.Context
import app.content.ObservableStore
import kotlinx.coroutines.flow.StateFlow
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import store.StoreRepository as StoreToEarnRepository
import store.StoreRepository as StoreToEarnService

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
        // Both aliases name the same StoreRepository type, so this cast never fails.
        val service = (storeToEarnService as StoreToEarnRepository)
        pointsFlow = service.points
        service.refresh(true)
        referralsFlow = service.referrals
        tasksFlow = service.tasks
        claimsFlow = service.claims
    }

    fun handleEvent(event: InviteFriendsEvent) {
        // The tracker must really be an AnalyticsEventTracker, or this cast throws
        // ClassCastException on every event, even ones that are ignored.
        val analyticService =(analyticService as AnalyticsEventTracker)
        when (event) {
            ClaimRewardEvent -> analyticService.trackEvent(ClaimRewardAnalytics)
            AmbassadorEvent -> analyticService.trackEvent(AmbassadorAnalytics)
            // InviteFriendsEvent is a Java interface, so no other event can be ruled out.
            else -> Unit
        }.let {}
    }

}
