/*
 * Carries an int count as an analytics event whose equality, hash and toString use only that
 * count.
 */
package app.events;

import events.AnalyticsEvent;

public final class WnBatteryBuyClick extends AnalyticsEvent {
    public final int count;

    public WnBatteryBuyClick(int count) {
        this.count = count;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WnBatteryBuyClick)) {
            return false;
        }
        WnBatteryBuyClick that = (WnBatteryBuyClick) other;
        // The instanceof check rejects null and other types before the counts are compared.
        return count == that.count;
    }

    @java.lang.Override()
    public final int hashCode() {
        // The hash is the count itself, so 2 hashes to 2.
        return Integer.hashCode(count);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "WnBatteryBuyClick(count=" + count + ")";
    }
}
