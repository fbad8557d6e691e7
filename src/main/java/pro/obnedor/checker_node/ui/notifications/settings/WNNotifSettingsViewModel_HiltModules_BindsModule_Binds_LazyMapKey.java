/*
 * Exposes lazy map key constant 0 and a static field typed WNNotifSettingsViewModel.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

public final class WNNotifSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
    static WNNotifSettingsViewModel keepFieldType;
}
