/*
 * Exposes the streak screen's state as a StateFlow and handles its events. Init collects streak
 * counts into Loaded states, flagging a prompt when notifications are disabled, then requests a
 * storage refresh. onEvent switches between Loaded and EnablingNotifications, and a permanent
 * denial also opens this app's system settings page.
 */
package pro.obnedor.checker_node.ui.streak

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import billing.MelraZoService
import app.events.EmptyEvent
import analytics.AnalyticsTracker
import androidx.core.app.NotificationManagerCompat
import events.NotificationPromptShown
import events.NotificationSettingsOpened
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StreakViewModel(
    val context: Context,
    val analyticService: EmptyEvent,
    val melraZoService: MelraZoService,
) : ObservableStore() {
    /**
     * Holds BackupUiState until the first streak value arrives.
     */
    private val _uiState =
        MutableStateFlow<StreakDataStateContent>(BackupUiState)
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            melraZoService.streakService.streakCount.collect { streak ->
                _uiState.update {
                    Loaded(
                        streak = streak,
                        showsNotificationPrompt = !NotificationManagerCompat.from(context).areNotificationsEnabled(),
                    )
                }
            }
        }
        // Refresh is requested once here, and the Reload event requests it again.
        melraZoService.storageService.refresh()
    }

    fun onEvent(event: StreakEvent) {
        when (event) {
            Reload -> melraZoService.storageService.refresh()
            is EnableNotifications -> {
                val currentState = _uiState.value
                // Ignored unless the state is Loaded; the showsNotificationPrompt flag itself is
                // not checked.
                if (currentState is Loaded) {
                    (analyticService as AnalyticsTracker).trackEvent(event = NotificationPromptShown)
                    _uiState.update {
                        EnablingNotifications(
                            streak = currentState.streak,
                        )
                    }
                }
            }

            DismissNotificationPrompt -> {
                val currentState = _uiState.value
                // Only leaves EnablingNotifications; the prompt stays hidden until the next streak
                // emission re-reads the system setting.
                if (currentState is EnablingNotifications) {
                    _uiState.update {
                        Loaded(
                            streak = currentState.streak,
                            showsNotificationPrompt = false,
                        )
                    }
                }
            }

            is OnDeniedNotification -> {
                val permanentlyDenied = event.permanentlyDenied
                val currentState = _uiState.value
                if (currentState is EnablingNotifications) {
                    _uiState.update {
                        Loaded(
                            streak = currentState.streak,
                            showsNotificationPrompt = false,
                        )
                    }
                    // Settings open only on a permanent denial, after the state has already
                    // returned to Loaded.
                    if (permanentlyDenied) {
                        (analyticService as AnalyticsTracker).trackEvent(event = NotificationSettingsOpened)
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", context.packageName, null)
                            // Required when starting an activity from a non-Activity Context.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.also { context.startActivity(it) }
                    }
                }
            }
        }
    }
}
