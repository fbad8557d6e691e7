/*
 * Marker type shared by every user action the battery shop screen emits.
 */
package pro.obnedor.checker_node.ui.battery_shop;

public interface BatteryShopEvent {}
