/*
 * Carries a part count as an analytics event that its own type keeps distinct from
 * ImportLinkFromAnyone.
 */
package app.events;

import events.AnalyticsEvent;

public final class ImportLinkFromSelected extends AnalyticsEvent {
    public final int partCount;

    public ImportLinkFromSelected(int partCount) {
        this.partCount = partCount;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportLinkFromSelected)) {
            return false;
        }
        ImportLinkFromSelected that = (ImportLinkFromSelected) other;
        // The instanceof check confines equality to this class, so a matching count alone is not
        // enough.
        return partCount == that.partCount;
    }

    @java.lang.Override()
    public final int hashCode() {
        // The hash is the count itself, so 3 hashes to 3.
        return Integer.hashCode(partCount);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "ImportLinkFromSelected(partCount=" + partCount + ")";
    }
}
