/*
 * Resumes Poller.awaitNext. invokeSuspend stores the resumed value in hull, sets the top bit of
 * mCurrentVersion while keeping its low bits, and re-enters awaitNext with itself.
 */
package app.coroutines;

import app.continuation.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public Object hull;

    public int mCurrentVersion;
    public final Poller owner;

    public WaitContinuation(Poller owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.hull = obj;
        this.mCurrentVersion |= Integer.MIN_VALUE;
        return this.owner.awaitNext(this);
    }
}
