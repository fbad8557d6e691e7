package app.flow3;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import coroutines.flow.FlowEmitter;

/**
 * Suspended state of a FlowEmitter.emit call. It resumes by calling emit again with itself.
 */
public final class FlowCollectContinuation extends ContinuationImpl {

    /**
     * The emitter that is resumed.
     */
    public final FlowEmitter flowCollector;

    /**
     * The original collector.
     */
    public FlowEmitter collector;

    /**
     * The saved value.
     */
    public Object savedValue;

    /**
     * The result of the continuation.
     */
    public Object result;

    /**
     * The current continuation label.
     */
    public int label;

    public FlowCollectContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.flowCollector = flowEmitter;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption. emit is called again with a null value and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
