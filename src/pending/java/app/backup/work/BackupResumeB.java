/*
 * Resumes CoroutineSwitch.dispatch: each resumption stores the value and re-enters dispatch with
 * null as its first argument and this object as the continuation.
 */
package app.backup.work;

import app.flow2.CoroutineSwitch;

import coroutines.Continuation;

import suspending.ContinuationImpl;

/** Продолжение корутины {@code CoroutineSwitch.dispatch}. */
public final class BackupResumeB extends ContinuationImpl
{
    public final CoroutineSwitch owner;

    public int resumeFlags;
    public Object result;

    public BackupResumeB
    (
        final CoroutineSwitch owner,
        final Continuation completion
    )
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend (final Object result)
    {
        this.result = result;
        // Setting the sign bit makes resumeFlags negative whatever its lower bits held.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
