/*
 * Keeps label, pending and result for StreakStatusLoader.loadStreakStatus. invokeSuspend stores
 * the incoming result, sets label's sign bit and calls that method again with this object.
 */
package app.coroutines3;

import app.coroutines4.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final StreakStatusLoader owner;
    public Object pending;
    public Object result;

    public SuspendContinuation(StreakStatusLoader streakStatusLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = streakStatusLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadStreakStatus(this);
    }
}
