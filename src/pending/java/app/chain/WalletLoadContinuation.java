/*
 * Continuation for FsSyncManager.downloadAndUpdateIfNeeded that keeps a value and a timestamp
 * between suspensions.
 */
package app.chain;

import hi.c_2;

public final class WalletLoadContinuation extends c_2 {
    public Object value;
    public final FsSyncManager owner;
    public long timestamp;
    public Object result;
    public int label;

    public WalletLoadContinuation(FsSyncManager localDiffCollector, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = localDiffCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Each resumption re-enters downloadAndUpdateIfNeeded with this continuation as its only
        // argument.
        return this.owner.downloadAndUpdateIfNeeded(this);
    }
}
