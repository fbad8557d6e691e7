/*
 * Loads the account's notifications and keeps their screen state in the session's state flow. load
 * fetches the list through withSession, splits it into activity and announcement items, groups
 * each kind by local day and sets the unread badges. The three setters each send one request and
 * then patch only the matching field of the current state. Every request carries the account
 * address and the device language.
 */
package app.notifications

import android.content.Context
import hk.TaskApiHolder
import app.melrazo.ApiCallHelper
import java.util.Locale
import app.session.AccountService
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import auth.AuthService
import billing.MelraZoSession
import pro.obnedor.checker_node.data.retrofit.notification.NotificationsResponse
import pro.obnedor.checker_node.data.retrofit.notification.ReadNotificationRequest
import pro.obnedor.checker_node.data.retrofit.notification.SettingsSetRequest

class NotificationsViewModel(
    private val accountService: AccountService,
    authService: AuthService,
    dispatcherProvider: DispatcherProvider,
    private val context: Context,
) : MelraZoSession<NotificationsData>(
    authService = authService,
) {

    /**
     * The language is read on every request, so a change of language applies to the next call
     * without recreating the model.
     */
    private var sessionProvider: () -> String = { Locale.getDefault().language }

    override suspend fun load() {
        val result = withSession {
            TaskApiHolder.notificationApi.fetchNotifications(
                it,
                accountService.credentials.address,
                sessionProvider()
            )
        }
        val response: NotificationsResponse = ApiCallHelper.call({ result!! }, context)

        val activities = mutableListOf<NotificationItem>()
        val announcements = mutableListOf<NotificationItem>()
        // Only the types "activity" and "announcement" are kept. Any other type, or a null type,
        // is dropped, and a null list leaves both groups empty.
        response.notifications?.forEach { notification ->
            when (notification.type) {
                "activity" -> activities.add(notification.toNotification())
                "announcement" -> announcements.add(notification.toNotification())
            }
        }
        // Missing settings, or a null activity flag, read as disabled.
        val activityEnabled = response.settings?.activity == true
        // The badges test isRead != true, so an item with a null read flag counts as unread and
        // still raises its badge.
        mutableStateFlow.value = NotificationsData(
            activityEnabled = activityEnabled,
            activity = activities.groupByDate(),
            announcement = announcements.groupByDate(),
            activityBadge = activities.any { item -> item.isRead != true },
            announcementBadge = announcements.any { item -> item.isRead != true },
        )
    }

    suspend fun setActivityEnabled(enabled: Boolean) {
        withSession {
            TaskApiHolder.notificationApi.updateNotificationSettings(
                it,
                accountService.credentials.address,
                sessionProvider(),
                SettingsSetRequest(enabled)
            )
        }
        // When no state has been loaded yet, copy on null leaves the state null.
        mutableStateFlow.value = mutableStateFlow.value?.copy(
            activityEnabled = enabled,
        )
    }

    suspend fun clearActivityBadge() {
        withSession {
            TaskApiHolder.notificationApi.markNotificationRead(
                it,
                accountService.credentials.address,
                sessionProvider(),
                ReadNotificationRequest("activity")
            )
        }
        // The badge is cleared in the local state after the call, and the list is not reloaded.
        mutableStateFlow.value = mutableStateFlow.value?.copy(
            activityBadge = false
        )
    }

    suspend fun clearAnnouncementBadge() {
        withSession {
            TaskApiHolder.notificationApi.markNotificationRead(
                it,
                accountService.credentials.address,
                sessionProvider(),
                ReadNotificationRequest("announcement")
            )
        }
        mutableStateFlow.value = mutableStateFlow.value?.copy(
            announcementBadge = false
        )
    }


}
