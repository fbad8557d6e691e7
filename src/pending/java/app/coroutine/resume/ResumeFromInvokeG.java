/*
 * Resumption object for PlayerSessionManager.create, with slots for a dispatch handle, a state
 * holder, a manager, a media item and two results; resuming re-enters create with null and this
 * object.
 */
package app.coroutine.resume;

import suspending.ContinuationImpl;

import media.PlayerSessionManager;

import model.MediaItem;

import dispatch.DispatchHandle;

import state.StateHolder;

/** Продолжение приостанавливаемого вызова {@code PlayerSessionManager.create}. */
public final class ResumeFromInvokeG extends ContinuationImpl
{
    public final PlayerSessionManager owner;

    public DispatchHandle task;
    public StateHolder holderE;
    public PlayerSessionManager sourceA;
    public MediaItem stateB;
    public Object result;
    public Object result2;
    public int resumeFlags;

    public ResumeFromInvokeG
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
        // The resumed value goes to result2, and the sign bit makes resumeFlags negative.
        this.result2 = result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.create(null, this);
    }
}
