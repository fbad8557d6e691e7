/*
 * Event named create10LevelOverFolder that carries one int count, which is both its only parameter
 * and the sole basis of its equality.
 */
package app.events2;

import f.e_2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class EventCreate10LevelFolder extends Event {

    public final int count;

    public EventCreate10LevelFolder(int count) {
        this.count = count;
    }

    @Override
    public final String getName() {
        return "create10LevelOverFolder";
    }

    @Override
    public final Map getParams() {
        // The int goes out as decimal text, so a count of 12 yields a one-entry map with key count
        // and value "12".
        String s = String.valueOf(count);
        return MapsKt.mapOf(new Pair("count", s));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventCreate10LevelFolder)) {
            return false;
        }
        EventCreate10LevelFolder that = (EventCreate10LevelFolder) other;
        // Equality and hashCode both depend on count alone, which keeps them consistent.
        return count == that.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return e_2.f(count, "Create10LevelFolder(count=", ")");
    }
}
