/*
 * Resumption object for PlayerPool.releasePlayersExcept, with slots for a pool, an ArrayList and a
 * state holder; resuming re-enters releasePlayersExcept with null and this object.
 */
package app.coroutine.resume;

import java.util.ArrayList;

import suspending.ContinuationImpl;

import media.PlayerPool;

import state.StateHolder;

/** Продолжение приостанавливаемого вызова {@code PlayerPool.releasePlayersExcept}. */
public final class ResumeFromInvokeI extends ContinuationImpl
{
    public final PlayerPool owner;

    public PlayerPool sourceA;
    public ArrayList items;
    public StateHolder holderC;
    public Object result;
    public int resumeFlags;

    public ResumeFromInvokeI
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
        // After this line resumeFlags is negative regardless of its lower bits.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.releasePlayersExcept(null, this);
    }
}
