package app.chain;

import hi.c_2;

/**
 * Keeps the state of FsSyncManager.prepareUploadData between suspensions; invokeSuspend re-enters
 * that method with this object.
 */
public final class WalletLookupContinuation extends c_2 {
    public FsSyncManager delegate;
    public final FsSyncManager owner;
    public Object result;
    public int label;

    public WalletLookupContinuation(FsSyncManager localDiffCollector, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = localDiffCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareUploadData(this);
    }
}
