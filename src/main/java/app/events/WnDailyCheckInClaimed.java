/*
 * Carries the claimed day number as an analytics event with equality, hash and toString based on
 * that int.
 */
package app.events;

import events.AnalyticsEvent;

public final class WnDailyCheckInClaimed extends AnalyticsEvent {
    public final int day;

    public WnDailyCheckInClaimed(int day) {
        this.day = day;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WnDailyCheckInClaimed)) {
            return false;
        }
        WnDailyCheckInClaimed that = (WnDailyCheckInClaimed) other;
        // No range is enforced on day, so zero and negative values compare like any other.
        return day == that.day;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Integer.hashCode returns day unchanged, so 7 hashes to 7.
        return Integer.hashCode(day);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "WnDailyCheckInClaimed(day=" + day + ")";
    }
}
