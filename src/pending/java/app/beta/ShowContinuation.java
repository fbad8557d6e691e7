/*
 * Resumption frame for retryRequest: invokeSuspend saves the delivered result in data, sets the
 * top bit of state and calls owner.retryRequest with a null first argument and this frame,
 * returning its result.
 */
package app.beta;

public final class ShowContinuation extends hi.c_2 {
    public hi.j flow;
    public Object data;
    public int state;
    public pi.e_2 transform;
    public Object previous;
    public final BetaRepository owner;

    public ShowContinuation(final BetaRepository owner, final hi.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.state |= Integer.MIN_VALUE;
        return this.owner.retryRequest(null, this);
    }
}
