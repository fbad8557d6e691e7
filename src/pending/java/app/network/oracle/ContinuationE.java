/*
 * Saves the state of a suspended OracleRepository.firstUpload call and resumes it when a result
 * arrives.
 */
package app.network.oracle;

import continuations.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public int label;
    public final OracleRepository owner;
    public Object result;

    public ContinuationE(OracleRepository oracleRepository, ContinuationImpl continuationImpl) {
        this.owner = oracleRepository;
        super(continuationImpl);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, which is why nulls and zeros
        // are passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.firstUpload(null, 0, 0L, null, this);
    }
}
