/*
 * Carries a boolean claim flag as an analytics event with equality, hash and toString based on
 * that flag.
 */
package app.events;

import events.AnalyticsEvent;

public final class TweetSentFor extends AnalyticsEvent {
    public final boolean claim;

    public TweetSentFor(boolean claim) {
        this.claim = claim;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TweetSentFor)) {
            return false;
        }
        TweetSentFor that = (TweetSentFor) other;
        // Two instances are equal exactly when both flags are true or both are false.
        return claim == that.claim;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Only two hashes are possible: 1231 for true and 1237 for false, from Boolean.hashCode.
        return Boolean.hashCode(claim);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "TweetSentFor(claim=" + claim + ")";
    }
}
