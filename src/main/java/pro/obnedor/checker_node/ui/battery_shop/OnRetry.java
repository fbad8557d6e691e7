/*
 * Stateless retry event, used through its single shared INSTANCE.
 */
package pro.obnedor.checker_node.ui.battery_shop;

public final class OnRetry implements BatteryShopEvent {
    public static final OnRetry INSTANCE = new OnRetry();
}
