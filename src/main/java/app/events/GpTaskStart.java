/*
 * Carries the client id and task id of a started task as an analytics event with value equality
 * over both longs.
 */
package app.events;

import events.AnalyticsEvent;

public final class GpTaskStart extends AnalyticsEvent {
    public final long clientId;
    public final long taskId;

    public GpTaskStart(long clientId, long taskId) {
        this.clientId = clientId;
        this.taskId = taskId;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpTaskStart)) {
            return false;
        }
        GpTaskStart that = (GpTaskStart) other;
        if (clientId != that.clientId) {
            return false;
        }
        // Swapped ids are not equal: (1, 2) and (2, 1) differ here, and their hashes of 33 and 63
        // differ too.
        return taskId == that.taskId;
    }

    @java.lang.Override()
    public final int hashCode() {
        int result = Long.hashCode(clientId) * 31;
        // Multiplying the client hash by 31 before adding keeps the combined hash sensitive to
        // field order.
        return Long.hashCode(taskId) + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "GpTaskStart(clientId=" + clientId + ", taskId=" + taskId + ")";
    }
}
