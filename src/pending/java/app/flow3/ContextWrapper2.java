/*
 * A coroutine context that carries a Throwable next to a delegate context and forwards minusKey,
 * get, plus and fold to that delegate unchanged.
 */
package app.flow3;

import app.coroutines.ContextElement;
import app.coroutines.ContextKey;
import app.coroutines.CoroutineContextHolder;
import app.functions.Function2;

public final class ContextWrapper2 implements CoroutineContextHolder {

    /**
     * The context all calls are delegated to.
     */
    public final CoroutineContextHolder delegate;

    /**
     * The failure kept alongside the context.
     */
    public final Throwable failure;

    public ContextWrapper2(CoroutineContextHolder delegate, Throwable failure) {
        this.delegate = delegate;
        this.failure = failure;
    }

    @Override
    public CoroutineContextHolder minusKey(ContextKey cVar) {
        // The delegate's result is returned directly and is not wrapped again with failure; the
        // same holds for plus.
        return delegate.minusKey(cVar);
    }

    @Override
    public ContextElement get(ContextKey cVar) {
        return delegate.get(cVar);
    }

    @Override
    public CoroutineContextHolder plus(CoroutineContextHolder coroutineContext) {
        return delegate.plus(coroutineContext);
    }

    @Override
    public Object fold(Object obj, Function2 function2) {
        // fold visits only the delegate's elements; failure takes no part.
        return delegate.fold(obj, function2);
    }
}
