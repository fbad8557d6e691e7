/*
 * Event with no fields whose instances all compare equal, so any two can stand in for each other.
 */
package pro.obnedor.feature.files.ui.files;

public final class OnInviteFriendsStorage implements FilesEvent {
            @Override
            public final boolean equals(Object other) {
            if (this == other) {
            return true;
            }
            if (!(other instanceof OnInviteFriendsStorage)) {
            return false;
            }
            return true;
            }

            @Override
            public final int hashCode() {
            // The hash is a fixed constant, which keeps it consistent with equals treating every
            // instance as equal.
            return Boolean.hashCode(false);
            }

            @Override
            public final String toString() {
            return "OnInviteFriendsStorage(open=false)";
            }
}
