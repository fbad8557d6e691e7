/*
 * Resumption object for PlayerPool.releaseAllPlayers, with slots for a pool and a state holder;
 * resuming stores the value and calls releaseAllPlayers again with this object alone.
 */
package app.coroutine.resume;

import suspending.ContinuationImpl;

import media.PlayerPool;

import state.StateHolder;

/** Продолжение приостанавливаемого вызова {@code PlayerPool.releaseAllPlayers}. */
public final class ResumeFromInvokeH extends ContinuationImpl
{
    public final PlayerPool owner;

    public PlayerPool sourceA;
    public StateHolder holderB;
    public Object result;
    public int resumeFlags;

    public ResumeFromInvokeH
    (
        final PlayerPool owner,
        final ContinuationImpl completion
    )
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result)
    {
        this.result = result;
        // Setting the sign bit leaves resumeFlags negative whatever it held.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.releaseAllPlayers(this);
    }
}
