/*
 * Resumption frame for BetaRepository.loadAchievements: invokeSuspend saves the delivered result
 * in data, sets the top bit of state and calls loadAchievements again with this frame, returning
 * its result.
 */
package app.beta;

public final class FetchContinuation extends hi.c_2 {
    public final BetaRepository owner;
    public Object data;
    public Object previous;
    public int state;

    public FetchContinuation(final BetaRepository owner3, final hi.c_2 continuation7) {
        super(continuation7);
        owner = owner3;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.data = obj;
        state = state | Integer.MIN_VALUE;
        return BetaRepository.loadAchievements(this.owner, this);
    }
}
