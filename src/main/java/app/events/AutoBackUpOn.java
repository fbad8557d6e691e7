/*
 * Carries one boolean mode as an analytics event with value semantics: two instances are equal
 * exactly when their mode matches, hashCode follows Boolean.hashCode, and toString prints the
 * field.
 */
package app.events;

import events.AnalyticsEvent;

public final class AutoBackUpOn extends AnalyticsEvent {
    public final boolean mode;

    public AutoBackUpOn(boolean mode) {
        this.mode = mode;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoBackUpOn)) {
            return false;
        }
        AutoBackUpOn that = (AutoBackUpOn) other;
        return mode == that.mode;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
        // apart.
        return Boolean.hashCode(mode);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "AutoBackUpOn(mode=" + mode + ")";
    }
}
