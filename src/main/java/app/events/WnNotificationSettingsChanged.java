/*
 * Carries an enabled flag as an analytics event with equality, hash and toString based on that
 * boolean.
 */
package app.events;

import events.AnalyticsEvent;

public final class WnNotificationSettingsChanged extends AnalyticsEvent {
    public final boolean enabled;

    public WnNotificationSettingsChanged(boolean enabled) {
        this.enabled = enabled;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WnNotificationSettingsChanged)) {
            return false;
        }
        WnNotificationSettingsChanged that = (WnNotificationSettingsChanged) other;
        // Equal only to another instance of this class with the same flag, after identity has
        // already short-circuited above.
        return enabled == that.enabled;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(enabled);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "WnNotificationSettingsChanged(enabled=" + enabled + ")";
    }
}
