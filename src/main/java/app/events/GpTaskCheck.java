/*
 * Carries a client id and a task id as an analytics event, and both longs decide equality, hashing
 * and the toString text.
 */
package app.events;

import events.AnalyticsEvent;

public final class GpTaskCheck extends AnalyticsEvent {
    public final long clientId;
    public final long taskId;

    public GpTaskCheck(long clientId, long taskId) {
        this.clientId = clientId;
        this.taskId = taskId;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpTaskCheck)) {
            return false;
        }
        GpTaskCheck that = (GpTaskCheck) other;
        // Compares clientId first and stops on a mismatch, so taskId is read only when the clients
        // agree.
        if (clientId != that.clientId) {
            return false;
        }
        return taskId == that.taskId;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Folds each id with Long.hashCode and combines them as client*31 + task, so client 1 with
        // task 2 gives 33.
        int result = Long.hashCode(clientId) * 31;
        return Long.hashCode(taskId) + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "GpTaskCheck(clientId=" + clientId + ", taskId=" + taskId + ")";
    }
}
