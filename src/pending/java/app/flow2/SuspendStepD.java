/*
 * A resumption frame for a SuspendBlock's execute. It saves a block, the downstream collector, a
 * SelectState and the state label across a suspension.
 */
package app.flow2;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import app.flow3.SelectState;

public final class SuspendStepD extends ContinuationImpl {
    public Object result;
    public SuspendBlock L$0;
    public FlowCollector2 L$1;
    public SelectState L$2;
    public int label;
    public final SuspendBlock this$0;

    public SuspendStepD(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label's top bit, then calls execute again with a null collector and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
