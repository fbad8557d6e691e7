/*
 * Carries a node level as an analytics event whose equality, hash and text form all depend only on
 * that int.
 */
package app.events;

import events.AnalyticsEvent;

public final class BuyNodeSuccess extends AnalyticsEvent {
    public final int level;

    public BuyNodeSuccess(int level) {
        this.level = level;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyNodeSuccess)) {
            return false;
        }
        BuyNodeSuccess that = (BuyNodeSuccess) other;
        return level == that.level;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so level 3 hashes to 3 and a negative level
        // hashes to a negative number.
        return Integer.hashCode(level);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "BuyNodeSuccess(level=" + level + ")";
    }
}
