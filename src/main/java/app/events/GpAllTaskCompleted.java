/*
 * Carries a long client id as an analytics event whose equality, hash and toString depend only on
 * that id.
 */
package app.events;

import events.AnalyticsEvent;

public final class GpAllTaskCompleted extends AnalyticsEvent {
    public final long clientId;

    public GpAllTaskCompleted(long clientId) {
        this.clientId = clientId;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpAllTaskCompleted)) {
            return false;
        }
        GpAllTaskCompleted that = (GpAllTaskCompleted) other;
        return clientId == that.clientId;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Long.hashCode folds the value as (int)(v ^ (v >>> 32)), so a non-negative id below 2^31
        // hashes to itself and 42 hashes to 42.
        return Long.hashCode(clientId);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "GpAllTaskCompleted(clientId=" + clientId + ")";
    }
}
