/*
 * Suspension frame that holds NetworkWaiter.waitForNetwork's state between resumes.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public final NetworkWaiter owner;
    public Object result;
    public int label;
    public NetworkWaiter delegate;

    public RetryContinuation(NetworkWaiter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Saves the resumed value, sets label's sign bit and calls waitForNetwork again with 0L and
     * this frame, returning whatever that call returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.waitForNetwork(0L, this);
    }
}
