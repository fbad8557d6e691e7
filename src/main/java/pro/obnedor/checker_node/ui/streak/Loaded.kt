package pro.obnedor.checker_node.ui.streak

import app.coroutines3.StreakStatusData

/**
 * Streak data is available.
 *
 * @property showsNotificationPrompt whether the notification prompt is shown.
 */
data class Loaded(
    val isLoading: Boolean = false,
    val streak: StreakStatusData,
    val showsNotificationPrompt: Boolean
) : StreakSection
