/*
 * Builds uiState by combining the user service's dataState and lastError with emailLoadingFlow
 * through PrireNoStateCombiner. Null results are dropped, and PrireNoLoadingState is held until
 * the first value arrives. Because the state is shared Eagerly in viewModelScope, collection
 * starts at construction rather than with the first subscriber. The init block then launches a
 * ViewModelCoroutine under exceptionHandler. If the "GROW_PROGRAM" onboarding has not been shown,
 * it sets emailLoadingFlow to true and records the onboarding as shown. Finally it calls startSync
 * on the user service.
 */
package pro.obnedor.checker_node.ui.grow_program

import app.session.AccountService
import app.events.EmptyEvent
import app.content.ObservableStore
import billing.MelraZoService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.ui.education.ViewModelCoroutine
import app.account.AppServices
import toast.ErrorToastPresenter

internal class PrireNoViewModel(
    internal val melraZoService: MelraZoService,
    internal val toastService: ErrorToastPresenter,
    accountService: AccountService,
    private val analyticService: EmptyEvent,
) : ObservableStore() {

    internal val emailLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal val uiState: StateFlow<PrireNoState>

    init {
        // melraZoService must be an AppServices, because its userService supplies both source
        // flows and the sync start.
        val session = (melraZoService as AppServices).userService
        val combined = combine(
            session.dataState,
            session.lastError,
            emailLoadingFlow,
            PrireNoStateCombiner(this, null, 0)
        )
        uiState = combined.filterNotNull().stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PrireNoLoadingState
        )
        viewModelScope.launch(
            exceptionHandler,
            block = ViewModelCoroutine(this, null, 2)
        )
        val sessionRepository = accountService
        if (!sessionRepository.hasShowedOnBoarding("GROW_PROGRAM")) {
            emailLoadingFlow.value = !sessionRepository.hasShowedOnBoarding("GROW_PROGRAM")
            sessionRepository.addShowedOnBoarding("GROW_PROGRAM")
        }
        session.startSync()
    }
}
