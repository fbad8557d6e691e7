package events

/** The streak screen asked the user to turn notifications on. */
object NotificationPromptShown : AnalyticsEvent()

/** The streak screen sent the user to the app's system notification settings. */
object NotificationSettingsOpened : AnalyticsEvent()
