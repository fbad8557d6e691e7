/*
 * Resumption object for PlayerSessionManager.resolveMedia; resuming stores the value, sets the
 * sign bit of resumeFlags and re-enters the static resolveMedia with the owner, two nulls and this
 * object.
 */
package app.coroutine.resume;

import suspending.ContinuationImpl;

import media.PlayerSessionManager;

/** Продолжение приостанавливаемого вызова {@code PlayerSessionManager.resolveMedia}. */
public final class ResumeFromInvokeD extends ContinuationImpl
{
    public final PlayerSessionManager owner;

    public Object result;
    public int resumeFlags;

    public ResumeFromInvokeD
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
        resumeFlags |= Integer.MIN_VALUE;
        // The owner goes in as the first argument because resolveMedia is called statically.
        return PlayerSessionManager.resolveMedia(owner, null, null, this);
    }
}
