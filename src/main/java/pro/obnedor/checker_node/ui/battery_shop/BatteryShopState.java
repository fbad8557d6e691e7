/*
 * Marker type shared by every screen state the battery shop shows.
 */
package pro.obnedor.checker_node.ui.battery_shop;

public interface BatteryShopState {}
