/*
 * Resumption object for PlayerSessionManager.removeSession, with public slots for a media item, a
 * state holder and a manager; resuming stores the value in result and re-enters removeSession with
 * null and this object.
 */
package app.coroutine.resume;

import suspending.ContinuationImpl;

import media.PlayerSessionManager;

import model.MediaItem;

import state.StateHolder;

/** Продолжение приостанавливаемого вызова {@code PlayerSessionManager.removeSession}. */
public final class ResumeFromInvokeA extends ContinuationImpl
{
    public final PlayerSessionManager owner;

    public int resumeFlags;
    public MediaItem stateB;
    public StateHolder holderC;
    public PlayerSessionManager sourceA;
    public Object result;

    public ResumeFromInvokeA(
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
        this.result = result;
        // The sign bit makes resumeFlags negative before re-entry.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.removeSession(null, this);
    }
}
