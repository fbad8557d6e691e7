/*
 * Carries a node level and a refs count as an analytics event, and both fields take part in
 * equality, hashing and toString.
 */
package app.events;

import events.AnalyticsEvent;

public final class ChargeNode extends AnalyticsEvent {
    public final int level;
    public final int refs;

    public ChargeNode(int level, int refs) {
        this.level = level;
        this.refs = refs;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargeNode)) {
            return false;
        }
        ChargeNode that = (ChargeNode) other;
        // Checks level first and returns early on a mismatch, so refs is read only when the levels
        // agree.
        if (level != that.level) {
            return false;
        }
        return refs == that.refs;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Combines the fields as level*31 + refs, so level 2 with refs 5 gives 67.
        int result = Integer.hashCode(level) * 31;
        return Integer.hashCode(refs) + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "ChargeNode(level=" + level + ", refs=" + refs + ")";
    }
}
