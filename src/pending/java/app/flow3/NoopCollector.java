package app.flow3;

import app.coroutines.Continuation;
import app.coroutines2.UnitObject;
import app.flow2.FlowCollector2;

/**
 * An empty collector that does nothing.
 */
public final class NoopCollector implements FlowCollector2 {

    /**
     * The instance of the [NoopCollector].
     */
    public static final NoopCollector INSTANCE = new NoopCollector();

    /**
     * Never suspends. It drops every value and returns Unit at once.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return UnitObject.INSTANCE;
    }
}
