/*
 * Takes a banner from the BrivaTia store, builds its page address with version, account, token and
 * language, and shows Loading, Loaded or Error through uiState. Loading starts from init on the IO
 * dispatcher. onEvent later uses the kept popup to mark that banner closed.
 */
package pro.obnedor.checker_node.ui.web_banner

import analytics.AnalyticsTracker as AnalyticService
import analytics.WnWebBannerClosed
import app.events.WnWebBannerLinkTapped
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import billing.MelraZoService
import app.ui.common.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.account.AppServices as MelraZoServiceImpl
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import app.session.AccountService
import toast.ErrorToastPresenter
import util.openUrl
import app.brivatia.BrivaTiaData
import java.util.Locale

class WebBannerViewModel(
    private val context: Context,
    private val analyticService: AnalyticService,
    private val accountService: AccountService,
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter
) : ObservableStore() {
    /**
     * Set by loadBanner to the banner it took, and read by CloseEvent.
     */
    private var popup: BrivaTiaData? = null
    private val state = MutableStateFlow<ScreenState>(LoadingState)
    val uiState: StateFlow<ScreenState> =
        state.stateIn(viewModelScope, SharingStarted.Eagerly, LoadingState)

    init {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loadBanner()
        }
    }

    private suspend fun loadBanner() {
        val data: BrivaTiaData
        val token: String
        try {
            val store = (melraZoService as MelraZoServiceImpl).brivaTiaStore
            val isShown = store.isShown
            var taken = store.popup.value
            // A banner is handed out only once until it is closed
            if (taken != null && !isShown.value) {
                isShown.value = true
            } else {
                taken = null
            }
            popup = taken
            if (taken == null) {
                state.value = ErrorState
                return
            }
            data = taken
            token = (melraZoService as MelraZoServiceImpl).brivaTiaStore.tokenSource.getAuthHeader(false, true)
        } catch (e: Throwable) {
            state.value = ErrorState
            return
        }
        try {
            val account = accountService.credentials.address
            // For id 42, account abc, token t1, version 1.2 beta and language en, the banner url
            // gets ?p=android&v=1.2beta&a=abc&t=t1&lang=en&id=42 appended.
            val params = buildUrl(data.id, account, token)
            state.value = Loaded(data.id, data.url + params)
        } catch (e: Throwable) {
            state.value = ErrorState
        }
    }

    companion object {
        fun buildUrl(id: Long, account: String, token: String): String {
            // A missing version throws here, and loadBanner turns that into ErrorState.
            val versionName = ComposeHelpers.cachedValue ?: throw RuntimeException("BuildVars not set")
            val version = versionName.replace(" ", "")
            var language = "en"
            try {
                // Uses the first application locale, or the default locale when that is null. If
                // this throws, the language stays en.
                val locale = AppCompatDelegate.getApplicationLocales()[0]
                language = (locale ?: Locale.getDefault()).language
            } catch (e: Throwable) {
                // keeps the default language
            }
            return "?p=android&v=$version&a=$account&t=$token&lang=$language&id=$id"
        }
    }

    fun onEvent(listener: WebBannerListener) {
        when (listener) {
            is CloseEvent -> {
                (analyticService as AnalyticsEventTracker).trackEvent(WnWebBannerClosed())
                val bannerData = popup
                if (bannerData != null) {
                    val store = (melraZoService as MelraZoServiceImpl).brivaTiaStore
                    // This runs in its own scope rather than viewModelScope, so clearing the view
                    // model does not cancel it.
                    CoroutineScope(SupervisorJob()).launch { store.markClosed(bannerData.id) }
                }
                val store = (melraZoService as MelraZoServiceImpl).brivaTiaStore
                // After this, a later load finds no popup and shows ErrorState.
                store.isShown.value = false
                store.popup.update { null }
            }
            is OpenUrl -> {
                // Uses id 0 when the state is not Loaded.
                val id = (state.value as? Loaded)?.id ?: 0L
                (analyticService as AnalyticsEventTracker).trackEvent(WnWebBannerLinkTapped(id))
                openUrl(context, listener.url, toastService)
            }
        }
    }
}
