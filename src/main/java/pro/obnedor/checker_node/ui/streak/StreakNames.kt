package pro.obnedor.checker_node.ui.streak

/** The streak screen's states share the StreakSection marker. */
typealias StreakDataStateContent = StreakSection

/** Shown until the streak has been loaded. */
object BackupUiState : StreakSection

/** Load the streak again. */
object Reload : StreakEvent

/** The user agreed to turn notifications on. */
object EnableNotifications : StreakEvent

/** The user closed the notification prompt. */
object DismissNotificationPrompt : StreakEvent
