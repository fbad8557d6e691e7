package pro.obnedor.checker_node.ui.notifications.main;

import m1.e_2;

public abstract class NotificationsDefaults {

    /**
     * Initial e_2 for the notifications screen. It pairs a fixed integer with
     * NotificationsTopBar.INSTANCE and false.
     */
    public static final e_2 initial = new e_2(1637996524, NotificationsTopBar.INSTANCE, false);
}
