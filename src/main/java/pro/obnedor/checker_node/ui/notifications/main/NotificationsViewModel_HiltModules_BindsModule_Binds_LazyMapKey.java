/*
 * Exposes lazy map key constant 0 and a static NotificationsViewModel field.
 */
package pro.obnedor.checker_node.ui.notifications.main;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
    static NotificationsViewModel keepFieldType;
}
