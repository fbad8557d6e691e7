package pro.obnedor.checker_node.ui.battery_shop;

/**
 * Holds only static members; DEFAULT_VALUE is a fixed zero constant.
 */
public final class BatteryShopViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int DEFAULT_VALUE = 0;
    // Keeps the view model type referenced from the lazy map key.
    static BatteryShopViewModel keepFieldType;
}
