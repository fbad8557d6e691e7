/*
 * Builds the feedback page's URL from the account's address and the app's version name and exposes
 * it as read-only state. postTokenEvent is the only writer. Until it runs, initialUrl stays empty,
 * which the screen treats as not ready.
 */
package pro.obnedor.feature_buy_tby.ui.payments_feedback

import app.content.ObservableStore
import app.session.AccountService
import config.BuildVars
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.logDebug
import toast.ErrorToastPresenter

/** The payments feedback page: a web form opened for the signed-in account. */
data class PaymentsFeedbackState(val initialUrl: String = "")

/** The page asks for its URL (with the account) to be built. */
object PaymentsFeedbackEvent

class PaymentsFeedbackViewModel(
    val toastService: ErrorToastPresenter,
    val tokenRepository: AccountService,
) : ObservableStore() {
    val _state = MutableStateFlow(PaymentsFeedbackState())
    /**
     * The screen reads this read-only view, and only this model writes _state.
     */
    val uiState = _state.asStateFlow()

    /** Messages the page sends back (shown by the screen). */
    val feedback = MutableSharedFlow<Any>()

    /**
     * The address is read at call time, so each call builds the URL for the account signed in at
     * that moment. Repeat calls replace initialUrl with the newly built string.
     */
    fun postTokenEvent(event: PaymentsFeedbackEvent) {
        val account = tokenRepository.credentials.address
        // A null version name throws before any state change. Spaces are removed from the version,
        // so "1.2 (34)" becomes "1.2(34)".
        val version = BuildVars.versionName ?: throw RuntimeException("BuildVars not set")
        // The query carries the address, the platform "android", a fixed light theme and the
        // version.
        val url = "https://mobile.app.example/feedback/?a=$account&p=android&t=LIGHT_MODE&v=${version.replace(" ", "")}"
        logDebug("url=$url", "PaymentsFeedbackViewModel")
        _state.update {
            it.copy(initialUrl = url)
        }
    }
}
