/*
 * Carries a long type value as an analytics event, and equality, hash and toString depend only on
 * it.
 */
package app.events;

import events.AnalyticsEvent;

public final class StorageBetaAchievementReceived extends AnalyticsEvent {
    public final long type;

    public StorageBetaAchievementReceived(long type) {
        this.type = type;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageBetaAchievementReceived)) {
            return false;
        }
        StorageBetaAchievementReceived that = (StorageBetaAchievementReceived) other;
        // The instanceof check filters out null and other event types before the longs are
        // compared directly.
        return type == that.type;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Long.hashCode gives small non-negative values their own value, so 5 hashes to 5.
        return Long.hashCode(type);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "StorageBetaAchievementReceived(type=" + type + ")";
    }
}
