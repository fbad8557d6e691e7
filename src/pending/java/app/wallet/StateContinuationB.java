package app.wallet;

import app.continuations.ContinuationImpl;

/**
 * Suspended state of a WalletRepository.refreshWallet call, with stateB kept across suspensions.
 */
public final class StateContinuationB extends ContinuationImpl {

    /**
     * State saved between suspensions.
     */
    public WalletRepository stateB;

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

    public StateContinuationB(WalletRepository walletRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = walletRepository;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, refreshWallet gets 0L and null in place of the caller's arguments, so it has
        // to take its state from this continuation.
        return this.owner.refreshWallet(0L, null, this);
    }
}
