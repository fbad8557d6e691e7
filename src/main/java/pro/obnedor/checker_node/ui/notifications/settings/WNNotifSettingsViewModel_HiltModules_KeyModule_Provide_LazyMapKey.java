/*
 * Holds the constant key 0 and a static WNNotifSettingsViewModel field for its type.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

public final class WNNotifSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
    static WNNotifSettingsViewModel keepFieldType;
}
