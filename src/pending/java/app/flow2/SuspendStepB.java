/*
 * Holds the suspended state of Settings2's execute, which is the result, a saved object, a
 * collector and the label.
 */
package app.flow2;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class SuspendStepB extends ContinuationImpl {
    public Object result;
    public Object L$0;
    public FlowCollector2 L$1;
    public int label;
    public final Settings2 this$0;

    public SuspendStepB(Settings2 settings2, Continuation continuation) {
        super(continuation);
        this.this$0 = settings2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label's top bit, then re-enters execute with a null collector and this frame as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
