/*
 * Feeds the referral screen. The constructor passes seven flows through referralState and exposes
 * the result as a single StateFlow, shared eagerly and starting from ReferralLoadingState. The
 * seven are profile data, profile error, the local reward, claiming and error state, alert data
 * and alert errors. It then starts two collectors that route profile and alert errors to a
 * handler, and finally asks the alert service to load.
 */
package pro.obnedor.checker_node.ui.referral

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.AppServices
import app.melrazo.MelraZoData
import app.content.ObservableStore
import analytics.AnalyticsTracker as AnalyticService
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.session.AccountService
import billing.MelraZoService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter

class ReferralViewModel(
    context: Context,
    val analyticService: AnalyticService,
    val accountService: AccountService,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter
) : ObservableStore() {
    val rewardState = MutableStateFlow<Long?>(null)

    val claimingState = MutableStateFlow(false)

    val errorState = MutableStateFlow(null)

    val referralState: StateFlow<ReferralSection>

    var referralBinding: MelraZoData? = null

    init {
        val profileService = (this@ReferralViewModel.melraZoService as AppServices).profileService
        val alertService = (this@ReferralViewModel.melraZoService as AppServices).alertService
        // A change in any of the seven sources recomputes the section from the latest value of all
        // of them; combine emits nothing until each source has emitted once.
        val a = combine(*arrayOf<Flow<*>>(profileService.dataState, profileService.lastError, this@ReferralViewModel.rewardState, this@ReferralViewModel.claimingState, this@ReferralViewModel.errorState, alertService.data, alertService.errors)) { referralState(it) }
        val transformed = a.filterNotNull()
        // Null results are dropped, so the previous section stays visible.
        this.referralState = transformed.stateIn(viewModelScope, SharingStarted.Eagerly, ReferralLoadingState)
        viewModelScope.launch(errorHandler) { collectProfileErrors() }
        viewModelScope.launch(errorHandler) { collectAlertErrors() }
        alertService.load()
    }
}
