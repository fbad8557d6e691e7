/*
 * A ChannelFlow that runs a transform block over its upstream flow inside a new coroutine scope
 * for each collection. fuse rebuilds it with the same transform and flow but a new context,
 * capacity and policy.
 */
package app.flow3;

import app.channels.OverflowPolicy;
import app.continuations.SuspendLambda2;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContextHolder;
import app.coroutines2.UnitObject;
import app.coroutines5.CoroutineSingletons;
import app.flow2.FlowCollector;
import app.flow2.FlowCollector2;
import app.functions.Function3;
import app.ui.dispatch.CoroutineBuilders;

/**
 * Channel flow transform implementation.
 */
public final class ChannelFlowTransformImpl extends ChannelFlow {

    /**
     * Transformation function.
     */
    public final SuspendLambda2 transform;

    public ChannelFlowTransformImpl(Function3 function, FlowCollector flow, CoroutineContextHolder context, int capacity, OverflowPolicy onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        // The Function3 argument is cast to SuspendLambda2, so it must be an instance of that
        // class or the constructor throws ClassCastException.
        this.transform = (SuspendLambda2) function;
    }

    @Override
    public FusibleFlow fuse(CoroutineContextHolder holder, int i, OverflowPolicy overflowPolicy) {
        return new ChannelFlowTransformImpl((Function3) this.transform, this.flow, holder, i, overflowPolicy);
    }

    @Override
    public Object flowCollect(FlowCollector2 flowCollector, Continuation continuation) {
        // The block receives this flow and the downstream collector. The suspension marker is
        // returned as is, and any other result becomes UnitObject.INSTANCE.
        Object withScope = CoroutineBuilders.withScope(new ChannelFlowTransformBlock(this, flowCollector, null), continuation);
        return withScope == CoroutineSingletons.COROUTINE_SUSPENDED ? withScope : UnitObject.INSTANCE;
    }
}
