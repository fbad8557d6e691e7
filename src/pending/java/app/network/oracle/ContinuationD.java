/*
 * Saves the state of a suspended fetchPaymentBalance call on StubCallbacks and resumes that call
 * when a result arrives.
 */
package app.network.oracle;

import app.media.StubCallbacks;

import continuations.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public final StubCallbacks owner;
    public int label;
    public Object result;

    public ContinuationD(StubCallbacks stubCallbacks, ContinuationImpl continuationImpl) {
        this.owner = stubCallbacks;
        super(continuationImpl);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, which is why a null argument
        // is passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPaymentBalance(null, this);
    }
}
