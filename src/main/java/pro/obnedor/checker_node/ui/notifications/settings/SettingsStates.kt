/*
 * Defines the settings screen's placeholder, error and load-event objects. It also defines the
 * suspend step that folds the load result, the last error and a locally toggled switch value into
 * one screen state.
 */
package pro.obnedor.checker_node.ui.notifications.settings

import app.notifications.NotificationsData
import billing.DataState

/** The notification settings before they have been loaded (the name its callers use). */
object Coordinates : WNNotifSettingsState

/** The settings could not be loaded. */
object ErrorState : WNNotifSettingsState

/** The screen opened; the settings load with the notifications. */
object OnLoad : WNNotifSettingsEvent

/**
 * Case 0 of the R8-merged combine step LoadStateSuspend (the Java file, merged with the learn
 * tasks' step, stays pending): the settings screen's state from the loaded notifications, the last
 * load error and a switch value set on the screen.
 */
class LoadStateSuspend(
    private val viewModel: WNNotifSettingsViewModel,
    continuation: Any?,
    id: Int,
) : suspend (DataState, Throwable?, Boolean?) -> WNNotifSettingsState {
    /**
     * Example: loaded data with activityEnabled true and a pending switch value of false gives
     * LoadedState(loadResult.isLoading, false). No data and a non-null error gives ErrorState.
     */
    override suspend fun invoke(loadResult: DataState, throwable: Throwable?, bool: Boolean?): WNNotifSettingsState {
        val value = loadResult.data
        val state: WNNotifSettingsState
        // With no loaded value, only the error decides: none gives Coordinates.INSTANCE, and
        // any error gives ErrorState.INSTANCE.
        if (value != null) {
            // The loading flag is passed on while data is present, so the loaded view can show a
            // refresh in progress. The data must be NotificationsData, or the cast below throws.
            val isLoading = loadResult.isLoading
            // a pending switch value wins over the loaded one
            val isActivated = bool ?: (value as NotificationsData).activityEnabled
            state = LoadedState(isLoading, isActivated)
        } else {
            state = if (throwable == null) Coordinates else ErrorState
        }
        return state
    }
}
