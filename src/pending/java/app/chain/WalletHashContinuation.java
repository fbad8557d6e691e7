/*
 * Continuation for FsSyncManager.syncFsData that keeps several values and a timestamp between
 * suspensions and stores each resumed value in value rather than in a result field.
 */
package app.chain;

import hi.c_2;

import java.security.NoSuchAlgorithmException;

public final class WalletHashContinuation extends c_2 {
    public FsSyncManager delegate;
    public Object first;
    public final FsSyncManager owner;
    public Object second;
    public Object third;
    public long timestamp;
    public Object value;
    public int label;

    public WalletHashContinuation(FsSyncManager localDiffCollector, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = localDiffCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException {
        this.value = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // A NoSuchAlgorithmException raised by syncFsData propagates out of invokeSuspend.
        return this.owner.syncFsData(this);
    }
}
