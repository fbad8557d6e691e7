/*
 * Base type for the events SettingsContent sends to SettingsViewModel.onEvent.
 */
package pro.obnedor.feature.profile.ui.screens.settings;

public abstract class SettingsScreenEvent {
}
