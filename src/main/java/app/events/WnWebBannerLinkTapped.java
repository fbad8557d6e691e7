/*
 * Carries a long id as an analytics event, and equality, hash and toString depend only on that id.
 */
package app.events;

import events.AnalyticsEvent;

public final class WnWebBannerLinkTapped extends AnalyticsEvent {
    public final long id;

    public WnWebBannerLinkTapped(long id) {
        this.id = id;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WnWebBannerLinkTapped)) {
            return false;
        }
        WnWebBannerLinkTapped that = (WnWebBannerLinkTapped) other;
        // Compares the ids as primitives, so equal ids always mean equal events.
        return id == that.id;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Long.hashCode xors the upper and lower 32 bits, so id 10 hashes to 10.
        return Long.hashCode(id);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "WnWebBannerLinkTapped(id=" + id + ")";
    }
}
