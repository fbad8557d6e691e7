package app.flow3;

import app.channels.OverflowPolicy;
import app.coroutines.CoroutineContextHolder;
import app.flow2.FlowCollector;

/**
 * Channel flow builder.
 */
public interface ChannelFlowBuilder extends FlowCollector {

    /**
     * Builds a flow for the given context, capacity and overflow policy.
     */
    FlowCollector build(CoroutineContextHolder context, int capacity, OverflowPolicy onBufferOverflow);
}
