/*
 * Resumes PruneContinuation.run with two null arguments and itself. invokeSuspend stores the
 * result in hull and sets the top bit of mCurrentVersion; scope and target are fields for a
 * pointer scope and target.
 */
package app.coroutines;

import app.continuation.Continuation;
import app.continuation.internal.ContinuationImpl;
import app.input.PointerScope;
import app.input.PointerTarget;

public final class RetryContinuation extends ContinuationImpl {
    public Object hull;
    public int mCurrentVersion;
    public PointerScope scope;
    public PointerTarget target;

    public RetryContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.hull = obj;
        this.mCurrentVersion |= Integer.MIN_VALUE;
        return PruneContinuation.run(null, null, this);
    }
}
