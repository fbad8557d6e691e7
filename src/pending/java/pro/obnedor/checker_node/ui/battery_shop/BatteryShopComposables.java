/*
 * Holds one shared m1.e_2 constant built around BatteryShopTopBar.INSTANCE.
 */
package pro.obnedor.checker_node.ui.battery_shop;

public abstract class BatteryShopComposables {
    public static final m1.e_2 CONTENT = new m1.e_2(-1767830061, BatteryShopTopBar.INSTANCE, false);
}
