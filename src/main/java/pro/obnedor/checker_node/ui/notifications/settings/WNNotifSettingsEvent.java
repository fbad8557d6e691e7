/*
 * Empty marker interface; OnSetSwitcher and OnAnalyticEvent here implement it.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

public interface WNNotifSettingsEvent {
}
