/*
 * Suspension frame that keeps GuardedStore.withLock's pending value, flow handle and lambda
 * between resumes.
 */
package app.content;

import coroutinesimpl.SuspendLambda2;

import flow.FlowHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final GuardedStore owner;
    public Object value;
    public Object result;
    public int label;
    public FlowHandle flow;
    public SuspendLambda2 context;

    public SuspendContinuation(GuardedStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Records the resumed value, sets label's sign bit and re-enters withLock with a null first
     * argument and this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.withLock(null, this);
    }
}
