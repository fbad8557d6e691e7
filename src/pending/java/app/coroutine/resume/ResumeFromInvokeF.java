/*
 * Resumption object for PlayerSessionManager.releaseSession, with slots for a media item, a state
 * holder, a manager and two results; resuming re-enters releaseSession with null and this object.
 */
package app.coroutine.resume;

import suspending.ContinuationImpl;

import media.PlayerSessionManager;

import model.MediaItem;

import state.StateHolder;

/** Продолжение приостанавливаемого вызова {@code PlayerSessionManager.releaseSession}. */
public final class ResumeFromInvokeF extends ContinuationImpl
{
    public final PlayerSessionManager owner;

    public Object result;
    public MediaItem stateB;
    public StateHolder holderD;
    public PlayerSessionManager sourceA;
    public Object result2;
    public int resumeFlags;

    public ResumeFromInvokeF
    (
        final PlayerSessionManager owner,
        final ContinuationImpl completion
    )
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result)
    {
        // The resumed value goes to result2; result is not written here.
        this.result2 = result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.releaseSession(null, this);
    }
}
