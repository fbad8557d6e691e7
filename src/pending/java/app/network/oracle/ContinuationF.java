/*
 * Saves the state of a suspended OracleRepository.getPoolInfo call. It also keeps a string, a
 * LockHandle and one more value across the suspension.
 */
package app.network.oracle;

import app.ui4.LockHandle;

import continuations.ContinuationImpl;

public final class ContinuationF extends ContinuationImpl {
    public Object saved;
    public String p0;
    public LockHandle p0sess;
    public Object result;
    public int label;
    public final OracleRepository owner;

    public ContinuationF(OracleRepository oracleRepository, ContinuationImpl continuationImpl) {
        this.owner = oracleRepository;
        super(continuationImpl);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, which is why null arguments
        // are passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPoolInfo(null, null, this);
    }
}
