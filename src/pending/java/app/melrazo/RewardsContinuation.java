/*
 * Continuation object for a suspended rewards call; it stores the resumed result and the Context
 * between suspensions.
 */
package app.melrazo;

import android.content.Context;

import continuations.ContinuationHandle;

public final class RewardsContinuation extends coroutines.SuspendStep {
    public Object result;
    public int continuationState;
    public Context context;

    public RewardsContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object occurredResult) {
        this.result = occurredResult;
        // Sets the sign bit of continuationState before re-entering ApiCallHelper.callOrThrow with
        // this object as the continuation; the two null arguments are passed unchanged.
        this.continuationState |= Integer.MIN_VALUE;
        return ApiCallHelper.callOrThrow(null, null, this);
    }
}
