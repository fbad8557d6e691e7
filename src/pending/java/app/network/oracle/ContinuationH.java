/*
 * Saves the state of a suspended OracleRepository.transferBalance call and resumes it when a
 * result arrives.
 */
package app.network.oracle;

import continuations.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
    public int label;
    public final OracleRepository owner;
    public Object result;

    public ContinuationH(OracleRepository oracleRepository, ContinuationImpl continuationImpl) {
        this.owner = oracleRepository;
        super(continuationImpl);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, which is why nulls and zero
        // are passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transferBalance(null, null, null, 0L, null, this);
    }
}
