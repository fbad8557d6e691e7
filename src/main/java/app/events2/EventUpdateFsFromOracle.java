/*
 * Stateless event with a fixed name and no parameters, used through the shared INSTANCE; toString
 * returns a label of its own.
 */
package app.events2;

public final class EventUpdateFsFromOracle extends Event {

    public static final EventUpdateFsFromOracle INSTANCE = new EventUpdateFsFromOracle();

    @Override
    public final String getName() {
        return "updateFsFromOracle";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventUpdateFsFromOracle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant because equals treats all instances as one.
        return -1738119686;
    }

    @Override
    public final String toString() {
        return "UpdateFsFromOracle";
    }
}
