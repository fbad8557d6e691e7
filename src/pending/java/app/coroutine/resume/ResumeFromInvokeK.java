/*
 * Resumption object for PlayerPool.pausePlayers, with slots for a pool, a list and a state holder;
 * resuming re-enters pausePlayers with null and this object.
 */
package app.coroutine.resume;

import java.util.List;

import suspending.ContinuationImpl;

import media.PlayerPool;

import state.StateHolder;

/** Продолжение приостанавливаемого вызова {@code PlayerPool.pausePlayers}. */
public final class ResumeFromInvokeK extends ContinuationImpl
{
    public final PlayerPool owner;

    public PlayerPool sourceA;
    public List items;
    public StateHolder holderC;
    public Object result;
    public int resumeFlags;

    public ResumeFromInvokeK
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
        // Setting the sign bit makes resumeFlags negative before re-entry.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.pausePlayers(null, this);
    }
}
