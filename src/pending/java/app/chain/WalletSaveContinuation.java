/*
 * Continuation for FsSyncManager.checkAndUpdateFromRemote that keeps a timestamp and values
 * between suspensions.
 */
package app.chain;

import hi.c_2;

public final class WalletSaveContinuation extends c_2 {
    public FsSyncManager delegate;
    public final FsSyncManager owner;
    public Object result;
    public long timestamp;
    public Object value;
    public int label;

    public WalletSaveContinuation(FsSyncManager localDiffCollector, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = localDiffCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is written to value, and this method leaves the separate result field
        // unchanged.
        this.value = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAndUpdateFromRemote(this);
    }
}
