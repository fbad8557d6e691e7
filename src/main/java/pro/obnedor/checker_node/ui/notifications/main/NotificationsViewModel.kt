/*
 * Publishes notification data as a StateFlow and turns screen events into service calls, analytics
 * tracking and link opening. Construction starts a notification sync and a session refresh, then
 * combines the session's data and loading flows into the exposed state.
 */
package pro.obnedor.checker_node.ui.notifications.main

import app.events.EmptyEvent
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.AppServices
import billing.MelraZoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.notifications.NotificationsData as NotificationsInfo
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import app.content.ObservableStore
import toast.ErrorToastPresenter
import util.openLink

/**
 * The cast in init requires melraZoService to also be an AppServices. Otherwise construction
 * throws ClassCastException.
 */
class NotificationsViewModel(
    private val context: Context,
    defaultDispatcher: CoroutineDispatcher,
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter,
    private val analyticService: EmptyEvent,
) : ObservableStore() {
    /**
     * Holds the latest data value from the combine, null included. It is written only once
     * notificationsState has had a collector.
     */
    var notificationsInfo: NotificationsInfo? = null

    val notificationsState: StateFlow<NotificationsState>

    init {
        viewModelScope.launch {
            melraZoService.syncNotifications()
        }
        val session = (melraZoService as AppServices).syncService
        session.refresh()
        // Null data is dropped, so the state stays NotificationsLoading until data arrives. For
        // example, data=X with isLoading=false gives NotificationsLoaded(false, X). Lazily starts
        // the sources at the first collector and keeps them running for viewModelScope's lifetime.
        notificationsState =
            combine(session.data, session.isLoading) { notifications, isRefreshing ->
                notificationsInfo = notifications
                notifications?.let { NotificationsLoaded(isRefreshing, it) }
            }
                .filterNotNull()
                .flowOn(defaultDispatcher + errorHandler)
                .stateIn(viewModelScope, SharingStarted.Lazily, NotificationsLoading)
    }

    fun onEvent(event: NotificationsEvent) {
        // StreakScreen calls refresh directly, not in a coroutine. The analytics branch throws
        // ClassCastException when analyticService is not an AnalyticsEventTracker.
        when (event) {
            StreakScreen -> {
                (melraZoService as AppServices).syncService.refresh()
            }
            // StartAnimation marks notifications seen and RemoveDelay marks them read, each in its
            // own coroutine under errorHandler.
            StartAnimation -> viewModelScope.launch(errorHandler) {
                melraZoService.markNotificationsSeen()
            }
            RemoveDelay -> viewModelScope.launch(errorHandler) {
                melraZoService.markNotificationsRead()
            }
            is OpenLinkEvent -> {
                context.openLink(event.link, toastService)
            }
            is OnAnalyticEvent -> {
                (analyticService as AnalyticsEventTracker).trackEvent(event.analytic)
            }
        }
    }
}
