package app.events;

import app.core.ScreenHelpersKt;

/**
 * Event holding a single InviteLocation.
 */
public final class OnInviteFriends extends ScreenHelpersKt {
    public final InviteLocation location;

    public OnInviteFriends(InviteLocation location) {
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
        // location is compared with ==, so equality needs the same instance. hashCode defers to
        // location.hashCode().
        return location == that.location;
    }

    @java.lang.Override()
    public final int hashCode() {
        return location.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "OnInviteFriends(location=" + location + ")";
    }
}
