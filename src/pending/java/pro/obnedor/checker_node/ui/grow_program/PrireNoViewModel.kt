package pro.obnedor.checker_node.ui.grow_program

import app.session.AccountService
import app.session.SessionRepositoryImpl
import app.events.EmptyEvent
import app.content.ObservableStore
import billing.MelraZoService
import app.ui.dispatch.CoroutineBuilders
import app.flow2.FlowTransform
import app.flow2.SharingPolicy
import app.flow2.StateFlowHolder
import app.flow2.StateFlowImpl
import app.flow2.StateFlows
import lifecycle.FlowFactory
import pro.obnedor.checker_node.ui.education.ViewModelCoroutine
import app.account.AppServices
import toast.ErrorToastPresenter

internal class PrireNoViewModel(
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter,
    accountService: AccountService,
    private val analyticService: EmptyEvent,
) : ObservableStore() {

    /**
     * Starts false and is set true in init only when the onboarding flag is not yet stored.
     */
    internal val emailLoadingFlow: StateFlowImpl = StateFlows.create(false)

    internal val uiState: StateFlowHolder

    init {
        val session = (melraZoService as AppServices).userService
        // uiState is recomputed whenever any of the three flows emits.
        val combined = StateFlows.combine(
            session.authService,
            session.userService,
            emailLoadingFlow,
            PrireNoStateCombiner(this, null, 0)
        )
        // Eager sharing starts collecting immediately. InitialUiState is the value until the first
        // combined emission.
        uiState = StateFlows.stateIn(
            FlowTransform(combined, 0),
            FlowFactory.viewModelScope(this),
            SharingPolicy.Eagerly,
            InitialUiState.INSTANCE
        )
        CoroutineBuilders.launch(
            FlowFactory.viewModelScope(this),
            exceptionHandler,
            null,
            ViewModelCoroutine(this, null, 2),
            2
        )
        val sessionRepository = accountService as SessionRepositoryImpl
        // After the flag is set true, onboarding is recorded as shown, so later instances keep the
        // flow false.
        if (!sessionRepository.hasShowedOnBoarding("GROW_PROGRAM")) {
            emailLoadingFlow.updateState(null, !sessionRepository.hasShowedOnBoarding("GROW_PROGRAM"))
            sessionRepository.addShowedOnBoarding("GROW_PROGRAM")
        }
        session.startSync()
    }
}
