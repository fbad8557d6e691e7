/*
 * Carries a parity shard count as an analytics event, and equality, hash and toString all use only
 * that int.
 */
package app.events;

import events.AnalyticsEvent;

public final class ErasureProfileSaved extends AnalyticsEvent {
    public final int parityShards;

    public ErasureProfileSaved(int parityShards) {
        this.parityShards = parityShards;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErasureProfileSaved)) {
            return false;
        }
        ErasureProfileSaved that = (ErasureProfileSaved) other;
        // No range check is applied, so zero or negative counts are stored and compared like any
        // other.
        return parityShards == that.parityShards;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Integer.hashCode returns the count itself, so 4 hashes to 4.
        return Integer.hashCode(parityShards);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "ErasureProfileSaved(parityShards=" + parityShards + ")";
    }
}
