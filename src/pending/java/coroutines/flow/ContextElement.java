/*
 * Coroutine context element keyed by the shared static KEY, carrying a context reference and an
 * atomic counter that starts at zero. Lookup, key removal and context combination are handed to
 * ScopedFlowBuilder helpers with this element as the receiver.
 */
package coroutines.flow;

import java.util.concurrent.atomic.AtomicInteger;

public final class ContextElement implements coroutines.CoroutineContextElement {

    public static final app.media.StubCallbacks KEY = new app.media.StubCallbacks(8);

    /**
     * An AtomicInteger, so threads that share this element can update it without extra locking.
     */
    public final AtomicInteger count;
    public final coroutines.ContextBase context;

    public ContextElement(coroutines.ContextBase context) {
        super();
        this.context = context;
        this.count = new AtomicInteger(0);
    }

    @Override
    public final coroutines.CoroutineContextElement get(coroutines.CoroutineContextKey key) {
        return app.support.ScopedFlowBuilder.getElement(this, key);
    }

    @Override
    public final Object fold(Object initial, functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final coroutines.CoroutineContextKey getKey() {
        return KEY;
    }

    @Override
    public final coroutines.CoroutineContextHolder minusKey(coroutines.CoroutineContextKey key) {
        return app.support.ScopedFlowBuilder.minusKey(this, key);
    }

    @Override
    public final coroutines.CoroutineContextHolder plus(coroutines.CoroutineContextHolder context) {
        return app.support.ScopedFlowBuilder.plusContext(this, context);
    }
}
