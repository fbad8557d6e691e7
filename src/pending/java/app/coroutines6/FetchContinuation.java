/*
 * Continuation for Adapter.syncRepository. On resume it stores the result, sets the sign bit of
 * label and calls syncRepository again with itself, so that method can read the stored result and
 * label.
 */
package app.coroutines6;

import app.core.Adapter;
import app.coroutines3.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Adapter state;
    public Object result;
    public int label;
    public final Adapter owner;

    public FetchContinuation(Adapter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncRepository(this);
    }
}
