/*
 * Carries a part count as an analytics event, and equality, hashing and toString use only that
 * int.
 */
package app.events;

import events.AnalyticsEvent;

public final class ImportLinkFromAnyone extends AnalyticsEvent {
    public final int partCount;

    public ImportLinkFromAnyone(int partCount) {
        this.partCount = partCount;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportLinkFromAnyone)) {
            return false;
        }
        ImportLinkFromAnyone that = (ImportLinkFromAnyone) other;
        // Equal only to another ImportLinkFromAnyone with the same count. An
        // ImportLinkFromSelected with the same count is not equal, because the instanceof check
        // fails.
        return partCount == that.partCount;
    }

    @java.lang.Override()
    public final int hashCode() {
        return Integer.hashCode(partCount);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "ImportLinkFromAnyone(partCount=" + partCount + ")";
    }
}
