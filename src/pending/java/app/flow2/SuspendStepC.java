/*
 * A resumption frame for LockSupport.catchImpl that keeps a caught exception, the resumed result
 * and a state label.
 */
package app.flow2;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class SuspendStepC extends ContinuationImpl {
    public Throwable exception;
    public int label;
    public Object result;

    public SuspendStepC(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters catchImpl with null for its first three arguments and this frame last.
        return LockSupport.catchImpl(null, null, null, this);
    }
}
