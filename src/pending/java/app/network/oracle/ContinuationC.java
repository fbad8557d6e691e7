/*
 * Saves the state of a suspended fetchFileBytes call on StubCallbacks and resumes that call when a
 * result arrives.
 */
package app.network.oracle;

import app.media.StubCallbacks;

import continuations.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
    public final StubCallbacks owner;
    public int label;
    public Object result;

    public ContinuationC(StubCallbacks stubCallbacks, ContinuationImpl continuationImpl) {
        this.owner = stubCallbacks;
        super(continuationImpl);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, which is why five null
        // arguments are passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFileBytes(null, null, null, null, null, this);
    }
}
