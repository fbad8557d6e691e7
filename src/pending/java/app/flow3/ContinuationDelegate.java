/*
 * Wraps a continuation so that getContext reports a chosen context while results still go to the
 * wrapped continuation. resumeWith forwards directly, and getCallerFrame exposes the wrapped
 * continuation when it is a stack frame.
 */
package app.flow3;

import app.continuations.CoroutineStackFrame;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContextHolder;

/**
 * A continuation wrapper that exposes a different coroutine context.
 */
public final class ContinuationDelegate implements Continuation, CoroutineStackFrame {

    /**
     * The actual continuation.
     */
    public final Continuation delegate;

    /**
     * The coroutine context to expose.
     */
    public final CoroutineContextHolder context;

    public ContinuationDelegate(Continuation continuation, CoroutineContextHolder context) {
        this.delegate = continuation;
        this.context = context;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // When the wrapped continuation is not a CoroutineStackFrame, null is returned, which ends
        // the frame chain at this wrapper.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public CoroutineContextHolder getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
