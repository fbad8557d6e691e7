/*
 * Keeps the suspended state of a CoroutineSwitch dispatch; resuming records the result and calls
 * dispatch again with itself.
 */
package pro.obnedor.storage.presentation;

import app.continuation.Continuation;
import app.coroutines.ContinuationImpl;
import app.flow2.CoroutineSwitch;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineSwitch owner;

    public StateContinuation(CoroutineSwitch coroutineSwitch, Continuation continuation) {
        super(continuation);
        this.owner = coroutineSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE changes only the sign bit, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
