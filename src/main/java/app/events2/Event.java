/*
 * Abstract base for named events whose getParams returns null unless a subclass overrides it.
 */
package app.events2;

import java.util.Map;

public abstract class Event {

    public abstract String getName();

    public Map getParams() {
        return null;
    }
}
