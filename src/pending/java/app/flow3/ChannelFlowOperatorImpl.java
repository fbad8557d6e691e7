/*
 * A ChannelFlow that collects its upstream flow directly into the downstream collector. fuse
 * produces a copy over the same upstream with a new context, capacity and overflow policy.
 */
package app.flow3;

import app.channels.OverflowPolicy;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContextHolder;
import app.coroutines.EmptyContext;
import app.coroutines2.UnitObject;
import app.coroutines5.CoroutineSingletons;
import app.flow2.FlowCollector;
import app.flow2.FlowCollector2;

/**
 * Channel flow operator implementation.
 */
public final class ChannelFlowOperatorImpl extends ChannelFlow {

    @Override
    public FlowCollector getProducer() {
        return flow;
    }

    public ChannelFlowOperatorImpl(FlowCollector flow, CoroutineContextHolder context, int capacity, OverflowPolicy onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    /**
     * Bit 2 of the mask replaces the context with EmptyContext, bit 4 the capacity with -3, and
     * bit 8 the policy with SUSPEND. For example, mask 6 uses the empty context and capacity -3
     * but keeps the given policy.
     */
    public ChannelFlowOperatorImpl(FlowCollector flow, CoroutineContextHolder coroutineContext, int i, OverflowPolicy overflowPolicy, int i2) {
        this(flow, (i2 & 2) != 0 ? EmptyContext.INSTANCE : coroutineContext, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? OverflowPolicy.SUSPEND : overflowPolicy);
    }

    @Override
    public FusibleFlow fuse(CoroutineContextHolder holder, int i, OverflowPolicy overflowPolicy) {
        // A new instance is returned over the same upstream flow, so this one is left unchanged.
        return new ChannelFlowOperatorImpl(flow, holder, i, overflowPolicy);
    }

    @Override
    public Object flowCollect(FlowCollector2 flowCollector, Continuation continuation) {
        Object flowCollect = flow.collect(flowCollector, continuation);
        // Any non-suspended result becomes UnitObject.INSTANCE, so callers see only the suspension
        // marker or Unit.
        return flowCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? flowCollect : UnitObject.INSTANCE;
    }
}
