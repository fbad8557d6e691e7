/*
 * Resumption frame for claimTask: invokeSuspend saves the delivered result in data, sets the top
 * bit of state and calls owner.claimTask with 0 as first argument and this frame.
 */
package app.beta;

public final class RetryContinuation extends hi.c_2 {
    public BetaRepository helper;
    public Integer index;
    public Object data;
    public int state;
    public final BetaRepository owner;

    public RetryContinuation(final BetaRepository owner, final hi.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.state |= Integer.MIN_VALUE;
        return this.owner.claimTask(0, this);
    }
}
