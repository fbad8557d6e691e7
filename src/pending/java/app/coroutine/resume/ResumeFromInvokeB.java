/*
 * Resumption object for PlayerSessionManager.clearSessions, with slots for a state holder and a
 * manager; resuming records the value and calls clearSessions again with this object alone.
 */
package app.coroutine.resume;

import suspending.ContinuationImpl;

import media.PlayerSessionManager;

import state.StateHolder;

/** Продолжение приостанавливаемого вызова {@code PlayerSessionManager.clearSessions}. */
public final class ResumeFromInvokeB extends ContinuationImpl
{
    public final PlayerSessionManager owner;

    public Object result;
    public StateHolder holderB;
    public PlayerSessionManager sourceA;
    public int resumeFlags;

    public ResumeFromInvokeB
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
        this.result = result;
        // After this line resumeFlags is negative whatever it held.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.clearSessions(this);
    }
}
