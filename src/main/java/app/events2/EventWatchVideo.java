/*
 * Stateless watchVideo event shared via INSTANCE, with no parameters of its own.
 */
package app.events2;

public final class EventWatchVideo extends Event {

    public static final EventWatchVideo INSTANCE = new EventWatchVideo();

    @Override
    public final String getName() {
        return "watchVideo";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventWatchVideo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All instances compare equal, so a single fixed hash keeps hashing consistent.
        return 621772040;
    }

    @Override
    public final String toString() {
        return "WatchVideo";
    }
}
