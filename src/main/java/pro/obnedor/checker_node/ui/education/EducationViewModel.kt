/*
 * Holds the education screen's state in a flow that starts at Loading, exposes it as a StateFlow
 * and routes each EducationEvent. Theme and token events launch EducationLoadCoroutine on the IO
 * dispatcher as case 0 or case 1, with errorHandler. A reward claim launches its own block.
 * Dismissal clears the reward, and URL and analytic events are handled inline.
 */
package pro.obnedor.checker_node.ui.education

import kotlinx.coroutines.launch
import app.ui.dispatch.ViewModelActionCoroutine as e1_2
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.viewModelScope
import app.events.EmptyEvent as d4_2
import app.events.EducationAnalytic
import app.content.ObservableStore as b0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.stateIn
import util.openUrl
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

class EducationViewModel(
    val context: Context,
    val melraZoService: billing.MelraZoService,
    val toastService: toast.ErrorToastPresenter,
    val educationRepository: app.account.AccountRepositoryHolder,
    val accountService: app.session.AccountService,
    val analyticService: d4_2,
) : b0_2() {
    /**
     * Declaration order matters: this init runs before mutableState and state are assigned.
     */
    init {
        viewModelScope.launch(block = ViewModelCoroutine(this, null, 0))
    }

    val mutableState = MutableStateFlow(Loading as EducationState)

    /**
     * Eagerly starts collecting at once in viewModelScope, so state mirrors mutableState for the
     * view model's lifetime.
     */
    val state = mutableState.stateIn(viewModelScope, SharingStarted.Eagerly, Loading as EducationState)

    fun onEvent(event: EducationEvent) {
        when (event) {
            is OnClaimReward -> {
                viewModelScope.launch(errorHandler, block = e1_2(this, event.value, null, 8))
            }
            is DismissReward -> {
                // Only a Loaded state changes; in Loading or error states the event does nothing.
                val value = mutableState.value
                if (value is Loaded) {
                    mutableState.value = value.copy(reward = null)
                }
            }
            is OpenUrl -> {
                openUrl(context, event.url, toastService)
            }
            is OnAnalyticEvent -> {
                (analyticService as AnalyticsEventTracker).trackEvent(EducationAnalytic)
            }
            is SetThemeEvent -> {
                viewModelScope.launch(Dispatchers.IO + errorHandler, block = EducationLoadCoroutine(this, event.isDark, 0))
            }
            is UpdateTokenEvent -> {
                viewModelScope.launch(Dispatchers.IO + errorHandler, block = EducationLoadCoroutine(this, event.isDark, 1))
            }
        }
    }
}
