package app.chain;

import hi.c_2;

/**
 * Keeps the state of FsSyncManager.downloadAndDecryptFs between suspensions; invokeSuspend
 * re-enters that method with this object.
 */
public final class WalletDeleteContinuation extends c_2 {
    public FsSyncManager delegate;
    public final FsSyncManager owner;
    public Object result;
    public int label;

    public WalletDeleteContinuation(FsSyncManager localDiffCollector, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = localDiffCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadAndDecryptFs(this);
    }
}
