/*
 * Resumption frame for BetaRepository.loadTasks: invokeSuspend saves the delivered result in data,
 * sets the top bit of state and calls loadTasks again with this frame, returning its result.
 */
package app.beta;

public final class SyncContinuation extends hi.c_2 {
    public Object data;
    public Object previous;
    public final BetaRepository owner;
    public int state;

    public SyncContinuation(final BetaRepository owner, final hi.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.state |= Integer.MIN_VALUE;
        return BetaRepository.loadTasks(this.owner, this);
    }
}
