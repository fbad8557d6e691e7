/*
 * Backs the notifications settings screen. The constructor launches a startup coroutine, then
 * combines the sync service's data and last error with the local eventState, drops null results
 * and shares the outcome as uiState, collected eagerly from Coordinates on the given dispatcher
 * with errorHandler. onEvent routes screen events: switch changes start a coroutine with the new
 * value, and analytics events go straight to the tracker.
 */
package pro.obnedor.checker_node.ui.notifications.settings

import androidx.lifecycle.viewModelScope
import app.account.AppServices
import app.content.ObservableStore
import app.education.CheckerStateCoroutine
import analytics.AnalyticsTracker as AnalyticService
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import billing.MelraZoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.ui.education.ViewModelCoroutine
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import toast.ErrorToastPresenter

class WNNotifSettingsViewModel(
    defaultDispatcher: CoroutineDispatcher,
    val analyticService: AnalyticService,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter
) : ObservableStore() {
    /**
     * Null until set; merged into uiState together with the two sync service flows.
     */
    val eventState = MutableStateFlow<Boolean?>(null)

    val uiState: StateFlow<Any?>

    init {
        viewModelScope.launch(block = ViewModelCoroutine(this@WNNotifSettingsViewModel, null, 5))
        val session = (this@WNNotifSettingsViewModel.melraZoService as AppServices).syncService
        val combined = combine(session.dataState, session.lastError, this@WNNotifSettingsViewModel.eventState, LoadStateSuspend(this@WNNotifSettingsViewModel, null, 0))
        val transformed = combined.filterNotNull()
        this.uiState = transformed.flowOn(defaultDispatcher + errorHandler).stateIn(viewModelScope, SharingStarted.Eagerly, Coordinates)
    }


    public fun onEvent(event: WNNotifSettingsEvent) {
        when (event) {
            is OnLoad -> {
            }

            is OnSetSwitcher -> {
                val isActive = event.enabled
                // Launched with errorHandler, so a failure while applying the switch value goes to
                // that handler.
                viewModelScope.launch(errorHandler, block = CheckerStateCoroutine(this@WNNotifSettingsViewModel, isActive, null, 1))
            }

            is OnAnalyticEvent -> {
                // The tracker is cast to AnalyticsEventTracker; any other implementation throws
                // ClassCastException here.
                val a = event.analytic
                (this@WNNotifSettingsViewModel.analyticService as AnalyticsEventTracker).trackEvent(a)
            }
        }
    }
}
