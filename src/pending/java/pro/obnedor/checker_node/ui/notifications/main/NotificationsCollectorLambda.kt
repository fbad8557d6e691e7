package pro.obnedor.checker_node.ui.notifications.main

import app.account.AppServices
import app.flow2.ErrorHandlerLambda
import app.lifecycle.FlowFactory
import app.notifications.NotificationsData

internal suspend fun NotificationsViewModel.collectState() {
    FlowFactory.asFlow(this@collectState.state).collect(ErrorHandlerLambda(this@collectState, 7))
}


// Clears the activity badge and refreshes the profile unless an announcement badge is still shown.
internal suspend fun NotificationsViewModel.clearActivityBadgeIfNeeded() {
    val services = this@clearActivityBadgeIfNeeded.melraZoService as AppServices
    services.syncService.clearActivityBadge()
    val data: NotificationsData? = this@clearActivityBadgeIfNeeded.uiState
    // When uiState is null, the activity badge is still cleared but the profile is not refreshed.
    if (data != null && !data.announcementBadge) {
        services.profileService.refresh()
    }
}


// Clears the announcement badge and refreshes the profile unless an activity badge is still shown.
internal suspend fun NotificationsViewModel.clearAnnouncementBadgeIfNeeded() {
    val services = this@clearAnnouncementBadgeIfNeeded.melraZoService as AppServices
    services.syncService.clearAnnouncementBadge()
    val uiState = this@clearAnnouncementBadgeIfNeeded.uiState
    // A null uiState skips the refresh, even though the announcement badge was already cleared
    // above.
    if (uiState != null) {
        // This branch is empty, so an activity badge that is still shown skips the refresh.
        if (uiState.activityBadge) {
        } else {
            services.profileService.refresh()
        }
    }
}
