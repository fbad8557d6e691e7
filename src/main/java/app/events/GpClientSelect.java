/*
 * Carries the long id of a selected client as an analytics event with equality, hash and toString
 * based only on that id.
 */
package app.events;

import events.AnalyticsEvent;

public final class GpClientSelect extends AnalyticsEvent {
    public final long clientId;

    public GpClientSelect(long clientId) {
        this.clientId = clientId;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpClientSelect)) {
            return false;
        }
        GpClientSelect that = (GpClientSelect) other;
        // Compares the primitive longs in full, so two ids that differ only in their upper 32 bits
        // stay unequal even when their hashes collide.
        return clientId == that.clientId;
    }

    @java.lang.Override()
    public final int hashCode() {
        return Long.hashCode(clientId);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "GpClientSelect(clientId=" + clientId + ")";
    }
}
