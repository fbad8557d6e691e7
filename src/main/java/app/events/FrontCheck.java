/*
 * Carries a refs count as an analytics event with equality, hash and toString based on that single
 * int.
 */
package app.events;

import events.AnalyticsEvent;

public final class FrontCheck extends AnalyticsEvent {
    public final int refs;

    public FrontCheck(int refs) {
        this.refs = refs;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrontCheck)) {
            return false;
        }
        FrontCheck that = (FrontCheck) other;
        // Equal only to another FrontCheck with the same refs, and the instanceof check also
        // rejects null.
        return refs == that.refs;
    }

    @java.lang.Override()
    public final int hashCode() {
        // The hash is refs itself, so 7 hashes to 7.
        return Integer.hashCode(refs);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "FrontCheck(refs=" + refs + ")";
    }
}
