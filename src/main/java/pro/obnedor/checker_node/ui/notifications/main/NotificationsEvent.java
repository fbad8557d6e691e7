/*
 * Empty marker interface; OnAnalyticEvent in this package implements it as an event.
 */
package pro.obnedor.checker_node.ui.notifications.main;

public interface NotificationsEvent {
}
