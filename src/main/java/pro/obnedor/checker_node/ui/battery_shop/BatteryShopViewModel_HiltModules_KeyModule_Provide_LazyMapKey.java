package pro.obnedor.checker_node.ui.battery_shop;

/**
 * Static holder only; DEFAULT_VALUE stays zero and nothing else is stored.
 */
public final class BatteryShopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int DEFAULT_VALUE = 0;
    // Keeps the view model type referenced from the lazy map key.
    static BatteryShopViewModel keepFieldType;
}
