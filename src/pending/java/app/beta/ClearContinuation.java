/*
 * Resumption frame for BetaRepository.loadUserStatus: invokeSuspend saves the delivered result in
 * data, sets the top bit of state and calls loadUserStatus again with this frame, returning its
 * result.
 */
package app.beta;

public final class ClearContinuation extends hi.c_2 {
    public final BetaRepository owner;
    public Object data;
    public Object previous;
    public int state;

    public ClearContinuation(final BetaRepository owner2, final hi.c_2 continuation6) {
        super(continuation6);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.data = obj;
        state = state | Integer.MIN_VALUE;
        return BetaRepository.loadUserStatus(this.owner, this);
    }
}
