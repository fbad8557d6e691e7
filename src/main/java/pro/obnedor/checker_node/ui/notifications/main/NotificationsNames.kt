package pro.obnedor.checker_node.ui.notifications.main

/** Shown until the notifications have been loaded. */
object NotificationsLoading : NotificationsState

/** Pull to refresh: load the notifications again. */
object StreakScreen : NotificationsEvent

/** The announcements were shown: clear their badge. */
object StartAnimation : NotificationsEvent

/** The activity list was shown: mark it read. */
object RemoveDelay : NotificationsEvent
