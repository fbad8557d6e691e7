/*
 * Stateless private_key_copied event used through INSTANCE, with no parameters beyond the
 * inherited null map.
 */
package app.events2;

public final class EventPrivateKeyCopied extends Event {

    public static final EventPrivateKeyCopied INSTANCE = new EventPrivateKeyCopied();

    @Override
    public final String getName() {
        return "private_key_copied";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventPrivateKeyCopied)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is enough because equals accepts any instance of this class as equal.
        return 590635230;
    }

    @Override
    public final String toString() {
        return "EventPrivateKeyCopied";
    }
}
