/*
 * Stateless event named clearTrash, normally reached through the shared INSTANCE, which keeps the
 * inherited null parameters.
 */
package app.events2;

public final class EventClearTrash extends Event {

    public static final EventClearTrash INSTANCE = new EventClearTrash();

    @Override
    public final String getName() {
        return "clearTrash";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventClearTrash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, under which any two instances are equal.
        return -12736249;
    }

    @Override
    public final String toString() {
        return "ClearTrash";
    }
}
