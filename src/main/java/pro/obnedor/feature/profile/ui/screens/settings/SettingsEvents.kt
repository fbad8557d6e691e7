package pro.obnedor.feature.profile.ui.screens.settings

/** The auto-lock row's event: flip the switch (absent in the first commit; named by its callers). */
object SettingsDestination : SettingsScreenEvent()

/** The security row's event, sent before the screen opens the PIN check (absent in the first commit). */
object SettingsEvent : SettingsScreenEvent()
