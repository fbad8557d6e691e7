/*
 * Carries an int amount as an analytics event with equality, hash and toString based on that
 * amount.
 */
package app.events;

import events.AnalyticsEvent;

public final class SelectItem extends AnalyticsEvent {
    public final int amount;

    public SelectItem(int amount) {
        this.amount = amount;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        // Nests the checks instead of returning early. Identity falls through to true at the end,
        // and any other object is equal only if it is a SelectItem with the same amount.
        if (this != other) {
            if (other instanceof SelectItem) {
                SelectItem that = (SelectItem) other;
                if (amount == that.amount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        return Integer.hashCode(amount);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "SelectItem(amount=" + amount + ")";
    }
}
