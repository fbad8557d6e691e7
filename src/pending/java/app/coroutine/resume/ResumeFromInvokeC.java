/*
 * Resumption object for PlayerSessionManager.retainSessions, with slots for a list, a manager and
 * results; resuming re-enters retainSessions with two nulls and this object.
 */
package app.coroutine.resume;

import java.util.List;

import suspending.ContinuationImpl;

import media.PlayerSessionManager;

/** Продолжение приостанавливаемого вызова {@code PlayerSessionManager.retainSessions}. */
public final class ResumeFromInvokeC extends ContinuationImpl
{
    public final PlayerSessionManager owner;

    public Object result2;
    public List items;
    public PlayerSessionManager sourceA;
    public Object result;
    public int resumeFlags;

    public ResumeFromInvokeC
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
        return owner.retainSessions(null, null, this);
    }
}
