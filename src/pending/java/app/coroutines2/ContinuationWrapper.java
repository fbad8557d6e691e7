/*
 * Continuation bound to EmptyCoroutineContext that, when resumed, keeps the result in a field and
 * drops its delegate.
 */
package app.coroutines2;

import app.context.Continuation;
import app.context.CoroutineContextHolder;
import app.context.EmptyCoroutineContext;

import app.functions.Function3;

public final class ContinuationWrapper extends ContinuationBase implements Continuation {
    public Continuation delegate;
    public Function3 block;
    public Object result;

    @Override
    public final CoroutineContextHolder getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // After this only result is held, delegate is null.
        this.delegate = null;
        this.result = result;
    }
}
