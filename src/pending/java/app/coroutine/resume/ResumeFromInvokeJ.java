/*
 * Resumption object for PlayerPool.getOrCreatePlayer, with slots for a pool, a media item, a state
 * holder and two results; resuming re-enters getOrCreatePlayer with two nulls and this object.
 */
package app.coroutine.resume;

import suspending.ContinuationImpl;

import media.PlayerPool;

import model.MediaItem;

import state.StateHolder;

/** Продолжение приостанавливаемого вызова {@code PlayerPool.getOrCreatePlayer}. */
public final class ResumeFromInvokeJ extends ContinuationImpl
{
    public final PlayerPool owner;

    public Object result;
    public Object result2;
    public PlayerPool sourceA;
    public MediaItem stateB;
    public StateHolder holderD;
    public int resumeFlags;

    public ResumeFromInvokeJ
    (
        final PlayerPool owner,
        final ContinuationImpl completion
    )
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result2)
    {
        // The resumed value goes to result2; result is not written here.
        this.result2 = result2;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.getOrCreatePlayer(null, null, this);
    }
}
