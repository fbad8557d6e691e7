/*
 * Holds the eligibility screen's state as one StateFlow combined from the profile with its loading
 * flag, the last service error, the send flag and the dialog flag, computed on the injected
 * dispatcher. Eagerly starts it at construction with EligibilityLoading; init copies service
 * errors into lastError and refreshes the profile, and onEvent sends the e-mail in viewModelScope
 * or forwards analytics.
 */
package pro.obnedor.checker_node.ui.eligibility

import androidx.lifecycle.viewModelScope
import app.account.AppServices
import app.content.ObservableStore
import app.events.EmptyEvent
import analytics.AnalyticsTracker
import app.melrazo.ApiCallHelper
import app.ui.common.ComposeHelpers
import billing.DataState
import billing.MelraZoService
import hk.TaskApiHolder
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.data.retrofit.model.SetEmailRequest
import toast.ErrorToastPresenter

/** Shown until the node's profile has been loaded. */
object EligibilityLoading : EligibilityState

/** The withdraw-eligibility screen: the node's level against the withdraw level, and the email. */
class EligibilityViewModel(
    dispatcher: CoroutineDispatcher,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
    val analyticService: EmptyEvent,
) : ObservableStore() {
    /** An email is being sent. */
    val loading = MutableStateFlow(false)

    /** The email was accepted; the screen asks for the code sent to it. */
    val dialogVisible = MutableStateFlow(false)

    private val profile = melraZoService.profileService

    private val lastError = MutableStateFlow<Throwable?>(null)

    /**
     * The inner combine pairs profile and loading flag into a DataState, so the outer combine
     * takes four flows plus the step; filterNotNull drops the step's null results, so the previous
     * state stays on screen.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<EligibilityState> = combine(
        combine(profile.profile, (melraZoService as AppServices).profileService.isLoading) { data, isLoading -> DataState(data, isLoading) },
        lastError,
        loading,
        dialogVisible,
        EligibilityCombineSuspend(5, null) as suspend (DataState, Throwable?, Boolean, Boolean) -> EligibilityState?,
    ).filterNotNull()
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, EligibilityLoading)

    init {
        // Each service error overwrites lastError, so only the latest one feeds the state; the
        // collection lasts as long as viewModelScope.
        viewModelScope.launch { melraZoService.errors.collect { lastError.value = it } }
        profile.refresh()
    }

    fun onEvent(event: EligibilityIntent) {
        when (event) {
            is OnSendEmailForWithdraw -> viewModelScope.launch(errorHandler) {
                // loading goes up before the request and back down in finally, so the Send button
                // returns after both success and failure.
                loading.value = true
                try {
                    val services = melraZoService as AppServices
                    val address = services.accountService.credentials.address
                    // execute hands the request a jwt; the account address and the device's
                    // language are sent along with the e-mail.
                    val response = services.profileService.execute { jwt ->
                        TaskApiHolder.api.setEmail(jwt, address, Locale.getDefault().language, SetEmailRequest(event.email))
                    }
                    services.profileService.state.value = ComposeHelpers.toMelraZoStatus(ApiCallHelper.call({ response }, services.context))
                    // The dialog is raised only after the status update finishes without throwing;
                    // any failure before it goes to the catch and shows a toast instead.
                    dialogVisible.value = true
                } catch (e: Throwable) {
                    toastService.showErrorToast(e)
                } finally {
                    loading.value = false
                }
            }
            is OnAnalyticEvent -> (analyticService as AnalyticsTracker).trackEvent(event.analytic)
        }
    }
}
