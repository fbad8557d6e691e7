/*
 * Continuation for FsSyncManager.createRootIfMissing that keeps an AccountInfo key between
 * suspensions and re-enters that method each time it resumes.
 */
package app.chain;

import app.content.AccountInfo;

import hi.c_2;

public final class WalletKeyContinuation extends c_2 {
    public FsSyncManager delegate;
    public final FsSyncManager owner;
    public Object result;
    public AccountInfo key;
    public int label;

    public WalletKeyContinuation(FsSyncManager localDiffCollector, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = localDiffCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed, because createRootIfMissing takes no other arguments.
        return this.owner.createRootIfMissing(this);
    }
}
