/*
 * Continuation for the static FsSyncManager.performUploadSync that keeps an iterator, a timestamp
 * and the last Throwable between suspensions.
 */
package app.chain;

import hi.c_2;

import java.util.Iterator;

public final class WalletRetryContinuation extends c_2 {
    public FsSyncManager delegate;
    public Iterator iterator;
    public final FsSyncManager owner;
    public long timestamp;
    public Object value;
    public Throwable error;
    public int label;

    public WalletRetryContinuation(FsSyncManager localDiffCollector, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = localDiffCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into value, since this class has no result field.
        this.value = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return FsSyncManager.performUploadSync(this.owner, this);
    }
}
