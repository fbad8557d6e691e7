/*
 * Empty marker interface; LoadedState in this package implements it.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

public interface WNNotifSettingsState {
}
