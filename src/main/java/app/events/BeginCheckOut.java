/*
 * Carries a BuyType as an analytics event with value equality, a hash taken from the type and a
 * readable toString.
 */
package app.events;

import events.AnalyticsEvent;

public final class BeginCheckOut extends AnalyticsEvent {
    public final analytics.BuyType type;

    public BeginCheckOut(analytics.BuyType type) {
        this.type = type;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeginCheckOut)) {
            return false;
        }
        BeginCheckOut that = (BeginCheckOut) other;
        // Compares the types by reference, so equality holds only when both events share the same
        // BuyType instance.
        return type == that.type;
    }

    @java.lang.Override()
    public final int hashCode() {
        // type must not be null here, since hashCode is called on it directly.
        return type.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "BeginCheckOut(type=" + type + ")";
    }
}
