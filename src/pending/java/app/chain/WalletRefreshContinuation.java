/*
 * Continuation for the static FsSyncManager.performDownloadSync, which receives the owning manager
 * explicitly.
 */
package app.chain;

import hi.c_2;

public final class WalletRefreshContinuation extends c_2 {
    public FsSyncManager delegate;
    public final FsSyncManager owner;
    public Object result;
    public int label;

    public WalletRefreshContinuation(FsSyncManager localDiffCollector, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = localDiffCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // The owner is passed as the first argument because performDownloadSync is static rather
        // than an instance method.
        return FsSyncManager.performDownloadSync(this.owner, this);
    }
}
