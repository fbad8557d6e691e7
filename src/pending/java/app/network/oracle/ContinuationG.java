/*
 * Saves the state of a suspended OracleRepository.loadPoolInfo call. It also keeps a string and a
 * repository reference across the suspension.
 */
package app.network.oracle;

import continuations.ContinuationImpl;

public final class ContinuationG extends ContinuationImpl {
    public String p0;
    public OracleRepository p0obj;
    public Object result;
    public int label;
    public final OracleRepository owner;

    public ContinuationG(OracleRepository oracleRepository, ContinuationImpl continuationImpl) {
        this.owner = oracleRepository;
        super(continuationImpl);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, which is why a null argument
        // is passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPoolInfo(null, this);
    }
}
