/*
 * Holds one shared e_2 built from a fixed integer, NotificationsSettingsTopBar.INSTANCE and false.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

import m1.e_2;

public abstract class WNNotifSettingsDefaults {

    public static final e_2 initial = new e_2(-997339302, NotificationsSettingsTopBar.INSTANCE, false);
}
