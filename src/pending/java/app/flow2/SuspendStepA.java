/*
 * A continuation frame that saves a resumed result and then re-enters the collector's resume.
 */
package app.flow2;

import app.flow.StateMachineCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class SuspendStepA extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final StateMachineCollector this$0;

    public SuspendStepA(StateMachineCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets the top bit of label before calling resume again with null and this frame, the
        // usual Kotlin marker for a resumed state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
