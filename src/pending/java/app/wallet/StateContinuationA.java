package app.wallet;

import app.continuations.ContinuationImpl;

/**
 * Suspended state of a WalletRepository.loadWallet call. It resumes by calling loadWallet again
 * with itself.
 */
public final class StateContinuationA extends ContinuationImpl {

    /**
     * State saved between suspensions.
     */
    public Object stateA;

    /**
     * The result of the last suspension point.
     */
    public Object result;

    /**
     * The current continuation state.
     */
    public int label;

    /**
     * Owner of the continuation.
     */
    public final WalletRepository owner;

    public StateContinuationA(WalletRepository walletRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = walletRepository;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so loadWallet is called again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWallet(this);
    }
}
