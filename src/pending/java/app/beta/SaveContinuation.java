/*
 * Resumption frame for BetaRepository.loadShop: invokeSuspend saves the delivered result in data,
 * sets the top bit of state and calls loadShop again with this frame, returning its result.
 */
package app.beta;

public final class SaveContinuation extends hi.c_2 {
    public int state;
    public Object data;
    public Object previous;
    public final BetaRepository owner;

    public SaveContinuation(final BetaRepository owner, final hi.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.state |= Integer.MIN_VALUE;
        return BetaRepository.loadShop(this.owner, this);
    }
}
