package pro.obnedor.feature_buy_tby.ui.payments_feedback

import app.content.ObservableStore
import app.session.AccountService
import config.BuildVars
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.logDebug
import toast.ErrorToastPresenter

/** The page the payments feedback screen shows; null until the screen asks for it. */
data class PaymentsFeedbackState(val initialUrl: String? = null)

/** What the payments feedback screen sends its model. */
sealed interface PaymentsFeedbackEvent {
    /** The screen opened: build the feedback page's address. */
    data object OpenPage : PaymentsFeedbackEvent
}

/**
 * Model of the feedback web page shown after a payment: the page's address carries the account's
 * address and the app's version.
 */
class PaymentsFeedbackViewModel(
    val toastService: ErrorToastPresenter,
    val tokenRepository: AccountService,
) : ObservableStore() {
    val _state = MutableStateFlow(PaymentsFeedbackState())
    val feedback: StateFlow<PaymentsFeedbackState> = _state.asStateFlow()

    fun onEvent(event: PaymentsFeedbackEvent) {
        val account = tokenRepository.credentials.address
        // A null version name throws before any state change. Spaces are removed from the version,
        // so "1.2 (34)" becomes "1.2(34)".
        val version = BuildVars.versionName ?: throw RuntimeException("BuildVars not set")
        val url = "https://mobile.app.example/feedback/?a=$account&p=android&t=LIGHT_MODE&v=${version.replace(" ", "")}"
        logDebug("url=$url", "PaymentsFeedbackViewModel")
        _state.update {
            it.copy(initialUrl = url)
        }
    }
}
