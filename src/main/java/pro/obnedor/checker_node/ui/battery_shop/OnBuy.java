/*
 * Buy event carrying a pack count, compared by value on that count; BatteryShopCallback creates it
 * from a BatteryPack's count when a pack row is clicked.
 */
package pro.obnedor.checker_node.ui.battery_shop;

import app.coroutines.c0_2;

public final class OnBuy implements BatteryShopEvent {

    public final int count;

    public OnBuy(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnBuy) && this.count == ((OnBuy) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return c0_2.h(this.count, "OnBuy(count=", ")");
    }
}
