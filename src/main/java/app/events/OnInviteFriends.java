/*
 * Carries an InviteFriendsSource location as an analytics event with equality, hash and toString
 * built from it.
 */
package app.events;

import events.AnalyticsEvent;

public final class OnInviteFriends extends AnalyticsEvent {
    public final analytics.InviteFriendsSource location;

    public OnInviteFriends(analytics.InviteFriendsSource location) {
        this.location = location;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnInviteFriends)) {
            return false;
        }
        OnInviteFriends that = (OnInviteFriends) other;
        // Compares the locations by reference, so two events are equal only when they hold the
        // same InviteFriendsSource instance.
        return location == that.location;
    }

    @java.lang.Override()
    public final int hashCode() {
        // location must be non-null, because hashCode is called on it directly.
        return location.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "OnInviteFriends(location=" + location + ")";
    }
}
