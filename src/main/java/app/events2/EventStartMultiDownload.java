/*
 * Event named startMultiDownload that carries an int count as its only parameter and as its
 * identity.
 */
package app.events2;

import f.e_2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class EventStartMultiDownload extends Event {

    public final int count;

    public EventStartMultiDownload(int count) {
        this.count = count;
    }

    @Override
    public final String getName() {
        return "startMultiDownload";
    }

    @Override
    public final Map getParams() {
        // count is turned into decimal text, so 3 is sent as "3" under key count, and a negative
        // value such as -1 passes through as "-1".
        String s = String.valueOf(count);
        return MapsKt.mapOf(new Pair("count", s));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventStartMultiDownload)) {
            return false;
        }
        EventStartMultiDownload that = (EventStartMultiDownload) other;
        // Equality compares count only, matching Integer.hashCode(count) below.
        return count == that.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return e_2.f(count, "StartMultiDownload(count=", ")");
    }
}
