/*
 * Resumption frame for buyShopItem: invokeSuspend saves the delivered result in data, sets the top
 * bit of state and calls owner.buyShopItem with a null first argument and this frame.
 */
package app.beta;

public final class LoadContinuation extends hi.c_2 {
    public int state;
    public BetaRepository helper;
    public final BetaRepository owner;
    public Object data;

    public LoadContinuation(final BetaRepository owner, final hi.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buyShopItem(null, this);
    }
}
