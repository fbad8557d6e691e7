package pro.obnedor.checker_node.ui.streak

import app.coroutines3.StreakStatusData

/**
 * Streak state while notifications are being enabled.
 */
data class EnablingNotifications(val isLoading: Boolean = false, val streak: StreakStatusData) : StreakSection
